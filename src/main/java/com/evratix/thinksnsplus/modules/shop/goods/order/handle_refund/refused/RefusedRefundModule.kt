/*
 * Dagger module that provides the fragment handed in by the activity as
 * RefusedRefundContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import dagger.Module
import dagger.Provides

@Module
class RefusedRefundModule(private val mView: RefusedRefundContract.View) {

    @Provides
    fun provideView(): RefusedRefundContract.View {
        return mView
    }
}
