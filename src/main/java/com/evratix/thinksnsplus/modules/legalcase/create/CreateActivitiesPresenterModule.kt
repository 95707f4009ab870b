package com.evratix.thinksnsplus.modules.legalcase.create

import dagger.Module
import dagger.Provides

/**
 * Supplies the fragment passed in by the activity as CreateActivitiesContract.View.
 */
@Module
class CreateActivitiesPresenterModule(private val mView: CreateActivitiesContract.View) {

    @Provides
    fun provideContractView(): CreateActivitiesContract.View = mView
}
