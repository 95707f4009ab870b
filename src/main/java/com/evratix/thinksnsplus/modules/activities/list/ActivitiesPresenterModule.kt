/*
 * Hands the list fragment that builds the component to Dagger as the contract view the presenter
 * receives.
 */
package com.evratix.thinksnsplus.modules.activities.list

import dagger.Module
import dagger.Provides

@Module
class ActivitiesPresenterModule(private val mView: ActivitiesListContract.View) {

    /**
     * The list the presenter drives.
     */
    @Provides
    fun provideListView(): ActivitiesListContract.View = mView
}
