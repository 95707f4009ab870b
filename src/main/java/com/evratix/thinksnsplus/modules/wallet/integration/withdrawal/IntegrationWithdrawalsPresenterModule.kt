/*
 * Gives Dagger the passed view as the withdrawal contract View; JvmName pins the internal method's
 * JVM name.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import dagger.Module
import dagger.Provides

@Module
class IntegrationWithdrawalsPresenterModule(private val view: IntegrationWithdrawalsContract.View) {
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): IntegrationWithdrawalsContract.View = view
}
