package com.evratix.thinksnsplus.modules.activities.create

import dagger.Module
import dagger.Provides

@Module
class CreateActivitiesPresenterModule(private val mView: CreateActivitiesContract.View) {

    /**
     * The create screen the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): CreateActivitiesContract.View = mView
}
