/*
 * Dagger component in the fragment scope that injects LookRefundActivity from AppComponent's
 * bindings and LookRefundModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LookRefundModule::class])
interface LookRefundComponent {
    fun inject(activity: LookRefundActivity)
}
