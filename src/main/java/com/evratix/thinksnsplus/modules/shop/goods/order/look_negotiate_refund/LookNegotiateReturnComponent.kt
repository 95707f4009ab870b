/*
 * Dagger component in the fragment scope that injects LookNegotiateReturnActivity from
 * AppComponent's bindings and LookNegotiateReturnModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LookNegotiateReturnModule::class])
interface LookNegotiateReturnComponent {
    fun inject(activity: LookNegotiateReturnActivity)
}
