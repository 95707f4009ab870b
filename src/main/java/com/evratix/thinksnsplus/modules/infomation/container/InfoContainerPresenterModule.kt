/*
 * Dagger module that binds the given fragment as the InfoContainerView that
 * InfoContainerPresenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import dagger.Module
import dagger.Provides

@Module
class InfoContainerPresenterModule(private val view: InfoMainContract.InfoContainerView) {

    @Provides
    fun provideInfoContainerView(): InfoMainContract.InfoContainerView {
        return view
    }
}
