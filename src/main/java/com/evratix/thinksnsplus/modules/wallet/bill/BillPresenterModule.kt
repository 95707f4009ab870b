/*
 * Dagger module that supplies the view it was built with as BillContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.bill

import dagger.Module
import dagger.Provides

@Module
class BillPresenterModule(private val view: BillContract.View) {
    @Provides
    fun provideBillContractView(): BillContract.View = view
}
