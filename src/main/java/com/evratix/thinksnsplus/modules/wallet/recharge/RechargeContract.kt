package com.evratix.thinksnsplus.modules.wallet.recharge

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * Recharging the wallet's balance.
 */
interface RechargeContract {
    interface View : IBaseView<Presenter> {
        /**
         * The recharge order was made and handed to the payment; it stays unpaid until the payment
         * says otherwise.
         */
        fun onRechargeWaiting()
    }

    interface Presenter : IBasePresenter {
        /**
         * @param amount money in fen
         */
        fun recharge(amount: Long)
    }
}
