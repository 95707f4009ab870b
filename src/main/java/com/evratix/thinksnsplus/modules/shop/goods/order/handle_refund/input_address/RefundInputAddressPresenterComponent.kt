/*
 * Dagger component in the fragment scope that injects RefundInputAddressActivity from
 * AppComponent's bindings and RefundInputAddressPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [RefundInputAddressPresenterModule::class])
interface RefundInputAddressPresenterComponent {
    fun inject(activity: RefundInputAddressActivity)
}
