/*
 * Supplies the view passed in at construction to Dagger for injection into the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import dagger.Module
import dagger.Provides

@Module
class LookNegotiateReturnModule(val mView: LookNegotiateReturnContract.View) {
    @Provides
    fun provideView(): LookNegotiateReturnContract.View {
        return mView
    }
}
