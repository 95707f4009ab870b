/*
 * Supplies the withdraw view, passed in at construction, as the presenter's constructor argument.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals

import dagger.Module
import dagger.Provides

@Module
class WithDrawalsPresenterModule(private val view: WithDrawalsContract.View) {
    @Provides
    fun provideContractView(): WithDrawalsContract.View = view
}
