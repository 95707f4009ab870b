/*
 * Gives Dagger the passed view as the recharge contract View; JvmName pins the internal method's
 * name.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import dagger.Module
import dagger.Provides

@Module
class RechargePresenterModule(private val view: RechargeContract.View) {
    @Provides
    @JvmName("provideRechargeContractView\$app_release")
    internal fun provideRechargeContractView(): RechargeContract.View = view
}
