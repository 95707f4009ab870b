/*
 * Supplies the given container view so that the presenter's injected constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.legalcase.container

import dagger.Module
import dagger.Provides

@Module
class ActivitiesContainerPresenterModule(var mContainerView: ActivitiesMainContract.ContainerView) {

    @Provides
    fun provideContainerView(): ActivitiesMainContract.ContainerView {
        return mContainerView
    }
}
