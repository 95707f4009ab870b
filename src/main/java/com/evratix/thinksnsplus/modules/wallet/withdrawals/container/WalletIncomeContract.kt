/*
 * Fixes the income bill list's view and presenter to the shared list base types, with
 * RechargeSuccessV2Bean as each row.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean

/**
 * The wallet's income bill list.
 */
interface WalletIncomeContract {
    interface View : ITSListView<RechargeSuccessV2Bean, Presenter>

    interface Presenter : ITSListPresenter<RechargeSuccessV2Bean>
}
