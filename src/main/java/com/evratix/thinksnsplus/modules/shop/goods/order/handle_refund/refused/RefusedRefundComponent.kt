/*
 * Dagger component in the fragment scope that injects RefusedRefundActivity from AppComponent's
 * bindings and RefusedRefundModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [RefusedRefundModule::class])
interface RefusedRefundComponent {
    fun inject(activity: RefusedRefundActivity)
}
