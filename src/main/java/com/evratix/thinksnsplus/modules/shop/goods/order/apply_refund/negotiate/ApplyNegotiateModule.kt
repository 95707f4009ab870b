/*
 * Dagger module that provides the view passed to its constructor wherever
 * `ApplyNegotiateContract.View` is needed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import dagger.Module
import dagger.Provides

@Module
class ApplyNegotiateModule(private val mView: ApplyNegotiateContract.View){
    @Provides
    fun provideView(): ApplyNegotiateContract.View = mView
}
