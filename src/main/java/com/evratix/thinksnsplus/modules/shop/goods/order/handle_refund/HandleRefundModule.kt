/*
 * Dagger module that hands out the HandleRefundContract.View given at construction.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import dagger.Module
import dagger.Provides

@Module
class HandleRefundModule(private val view: HandleRefundContract.View) {

    @Provides
    fun provideView(): HandleRefundContract.View = view
}
