/*
 * Gives Dagger the passed view as the contract View; JvmName pins the internal method's JVM name.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import dagger.Module
import dagger.Provides

@Module
class IntegrationRechargePresenterModule(private val view: IntegrationRechargeContract.View) {
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): IntegrationRechargeContract.View = view
}
