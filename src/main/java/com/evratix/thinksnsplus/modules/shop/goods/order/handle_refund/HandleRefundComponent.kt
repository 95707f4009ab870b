/*
 * Dagger component for the refund screen; it injects the activity, not the fragment, using
 * AppComponent and HandleRefundModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [HandleRefundModule::class])
interface HandleRefundComponent {
    fun inject(activity: HandleRefundActivity)
}
