/*
 * Supplies the view it was built with; @JvmName fixes the bytecode name of this internal provides
 * method.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine

import dagger.Module
import dagger.Provides

@Module
class MineIntegrationPresenterModule(private val view: MineIntegrationContract.View) {
    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): MineIntegrationContract.View = view
}
