/*
 * Dagger module that hands the goods list view to anything injecting GoodsListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import dagger.Module
import dagger.Provides

@Module
class GoodsListPresenterModule(private val mView: GoodsListContract.View) {

    /**
     * The list the presenter drives.
     */
    @Provides
    fun provideContractView(): GoodsListContract.View = mView
}
