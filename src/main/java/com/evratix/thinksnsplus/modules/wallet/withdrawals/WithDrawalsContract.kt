package com.evratix.thinksnsplus.modules.wallet.withdrawals

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * Asking to pay out money from the wallet.
 */
interface WithDrawalsContract {
    interface View : IBaseView<Presenter> {
        /**
         * The withdrawal was recorded; the user's balance is read again.
         */
        fun onWithdrawn()
    }

    interface Presenter : IBasePresenter {
        /**
         * @param yuan the amount typed, in yuan
         */
        fun withdraw(yuan: String, account: String)
    }
}
