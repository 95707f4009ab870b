/*
 * Dagger component that injects ApplyNegotiateActivity from ApplyNegotiateModule and the app-wide
 * bindings AppComponent exports.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ApplyNegotiateModule::class])
interface ApplyNegotiateComponent {
    fun inject(activity: ApplyNegotiateActivity)
}
