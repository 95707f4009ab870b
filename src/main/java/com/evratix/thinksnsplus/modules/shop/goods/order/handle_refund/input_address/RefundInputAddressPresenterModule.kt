/*
 * Provides the fragment given to its constructor as the contract view for the presenter's injected
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import dagger.Module
import dagger.Provides

@Module
class RefundInputAddressPresenterModule constructor(private val mView: RefundInputAddressContract.View) {
    @Provides
    fun provideView(): RefundInputAddressContract.View = mView
}
