package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the income bill list its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [WalletIncomeModule::class])
interface WalletIncomeComponent {
    fun inject(fragment: WalletIncomeBilllistFragment)
}
