/*
 * Dagger component that injects LookAppealRefusedActivity from LookAppealRefusedModule and the
 * bindings AppComponent exports.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [LookAppealRefusedModule::class])
interface LookAppealRefusedComponent {
    fun inject(activity: LookAppealRefusedActivity)
}
