package com.evratix.thinksnsplus.modules.wallet.integration.mine

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the points screen its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [MineIntegrationPresenterModule::class])
interface MineIntegrationComponent {
    fun inject(activity: MineIntegrationActivity)
}
