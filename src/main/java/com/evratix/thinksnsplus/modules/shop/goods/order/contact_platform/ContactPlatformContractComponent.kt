/*
 * Dagger component that injects ContactPlatformActivity from ContactPlatformContractModule and the
 * app-wide bindings AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ContactPlatformContractModule::class])
interface ContactPlatformContractComponent {
    fun inject(activity: ContactPlatformActivity)
}
