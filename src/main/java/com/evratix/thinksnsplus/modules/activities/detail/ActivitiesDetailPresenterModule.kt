package com.evratix.thinksnsplus.modules.activities.detail

import dagger.Module
import dagger.Provides

/**
 * Supplies the detail fragment, handed in by its activity, as ActivitiesDetailContract.View.
 */
@Module
class ActivitiesDetailPresenterModule(private val view: ActivitiesDetailContract.View) {

    @Provides
    fun provideView(): ActivitiesDetailContract.View = view
}
