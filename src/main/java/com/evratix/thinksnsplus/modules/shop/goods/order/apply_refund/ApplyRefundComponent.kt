/*
 * Dagger component that injects ApplyRefundActivity from ApplyRefundModule and what AppComponent
 * exports.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ApplyRefundModule::class])
interface ApplyRefundComponent {
    fun inject(activity: ApplyRefundActivity)
}
