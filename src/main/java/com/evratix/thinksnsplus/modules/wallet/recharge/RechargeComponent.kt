package com.evratix.thinksnsplus.modules.wallet.recharge

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the recharge screen its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [RechargePresenterModule::class])
interface RechargeComponent {
    fun inject(activity: RechargeActivity)
}
