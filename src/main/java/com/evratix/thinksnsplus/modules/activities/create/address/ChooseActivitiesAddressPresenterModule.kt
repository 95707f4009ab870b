package com.evratix.thinksnsplus.modules.activities.create.address

import dagger.Module
import dagger.Provides

@Module
class ChooseActivitiesAddressPresenterModule(private val mView: ChooseActivitiesAddressContract.View) {

    /**
     * The place picker the presenter drives. Named as the generated factory calls it.
     */
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): ChooseActivitiesAddressContract.View = mView
}
