/*
 * Supplies the goods detail page's view, given to the constructor, to the Dagger component that
 * builds its presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import dagger.Module
import dagger.Provides

@Module
class GoodsDetailContaerPresenterModule(private val mView: GoodsDetailContanerContract.View) {

    /**
     * The goods page the presenter drives.
     */
    @Provides
    fun provideContractView(): GoodsDetailContanerContract.View = mView
}
