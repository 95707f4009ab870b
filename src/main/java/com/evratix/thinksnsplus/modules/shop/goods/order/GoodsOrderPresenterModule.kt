package com.evratix.thinksnsplus.modules.shop.goods.order

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderPresenterModule(private val mView: GoodsOrderContract.View) {

    /**
     * The order screen the presenter drives.
     */
    @Provides
    fun provideView(): GoodsOrderContract.View = mView
}
