/*
 * Keeps the tabs screen given at construction and returns that same object whenever the component
 * asks for the view.
 */
package com.evratix.thinksnsplus.modules.activities.container

import dagger.Module
import dagger.Provides

@Module
class ActivitiesContainerPresenterModule(private val mView: ActivitiesMainContract.ContainerView) {

    /**
     * The tabs screen the presenter drives.
     */
    @Provides
    fun provideContainerView(): ActivitiesMainContract.ContainerView = mView
}
