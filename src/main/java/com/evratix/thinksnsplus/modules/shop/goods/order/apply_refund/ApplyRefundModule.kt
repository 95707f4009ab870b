/*
 * Dagger module handing the constructor's view to anything injecting ApplyRefundContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import dagger.Module
import dagger.Provides

@Module
class ApplyRefundModule(private val view: ApplyRefundContract.View) {
    @Provides
    fun provideView(): ApplyRefundContract.View {
        return view
    }
}
