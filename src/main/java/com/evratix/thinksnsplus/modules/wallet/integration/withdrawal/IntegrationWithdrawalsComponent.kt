package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the points withdrawal its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [IntegrationWithdrawalsPresenterModule::class])
interface IntegrationWithdrawalsComponent {
    fun inject(activity: IntegrationWithdrawalsActivity)
}
