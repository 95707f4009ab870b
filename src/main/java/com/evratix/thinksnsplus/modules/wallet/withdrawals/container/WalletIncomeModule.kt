/*
 * Dagger module that supplies the given view as WalletIncomeContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import dagger.Module
import dagger.Provides

@Module
class WalletIncomeModule(var mView: WalletIncomeContract.View) {
    @Provides
    fun provideView(): WalletIncomeContract.View = mView
}
