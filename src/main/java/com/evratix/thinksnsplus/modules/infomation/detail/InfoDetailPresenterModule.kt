/*
 * Dagger module that binds the given fragment as the InfoDetailContract.View that
 * InfoDetailPresenter needs.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import dagger.Module
import dagger.Provides

@Module
class InfoDetailPresenterModule(private val view: InfoDetailContract.View) {

    @Provides
    fun provideContractView(): InfoDetailContract.View {
        return view
    }
}
