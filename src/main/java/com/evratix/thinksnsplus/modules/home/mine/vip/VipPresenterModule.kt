package com.evratix.thinksnsplus.modules.home.mine.vip

import dagger.Module
import dagger.Provides

@Module
class VipPresenterModule(private val mView: VipContract.View) {

    /**
     * The member screen the presenter drives.
     */
    @Provides
    fun provideContractView(): VipContract.View = mView
}
