/*
 * Fixes the withdrawals list's view and presenter to the shared list base types, with
 * WithdrawalsListBean as each row.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean

/**
 * The list of the user's withdrawals.
 */
interface WithdrawalsDetailConstract {
    interface View : ITSListView<WithdrawalsListBean, Presenter>

    interface Presenter : ITSListPresenter<WithdrawalsListBean>
}
