/*
 * Dagger module that binds the goods order list view passed in, for the list presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderMsgListPresenterModule(private val view: GoodsOrderMsgListContract.View) {

    @Provides
    fun provideView(): GoodsOrderMsgListContract.View = view
}
