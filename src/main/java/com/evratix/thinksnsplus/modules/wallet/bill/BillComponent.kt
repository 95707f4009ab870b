package com.evratix.thinksnsplus.modules.wallet.bill

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the bill list its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [BillPresenterModule::class])
interface BillComponent {
    fun inject(activity: BillActivity)
}
