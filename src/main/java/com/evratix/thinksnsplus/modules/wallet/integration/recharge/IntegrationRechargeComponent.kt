package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the points recharge its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [IntegrationRechargePresenterModule::class])
interface IntegrationRechargeComponent {
    fun inject(activity: IntegrationRechargeActivity)
}
