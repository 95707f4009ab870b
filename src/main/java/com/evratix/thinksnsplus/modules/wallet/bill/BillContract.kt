/*
 * Binds the bill list's view and presenter to the shared list contracts, with RechargeSuccessBean
 * as the row type.
 */
package com.evratix.thinksnsplus.modules.wallet.bill

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean

/**
 * The wallet's bills: recharges, withdrawals, income and spending.
 */
interface BillContract {
    interface View : ITSListView<RechargeSuccessBean, Presenter>

    interface Presenter : ITSListPresenter<RechargeSuccessBean>
}
