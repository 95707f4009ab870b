package com.evratix.thinksnsplus.modules.wallet.withdrawals

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the withdraw screen its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [WithDrawalsPresenterModule::class])
interface WithDrawalsComponent {
    fun inject(activity: WithdrawalsActivity)
}
