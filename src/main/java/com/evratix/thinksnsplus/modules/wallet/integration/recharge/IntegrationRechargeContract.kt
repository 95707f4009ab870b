package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean

/**
 * Buying points with money.
 */
interface IntegrationRechargeContract {
    interface View : IBaseView<Presenter> {
        fun showIntegration(config: IntegrationConfigBean)

        /**
         * The points recharge order was handed to the payment and waits unpaid.
         */
        fun onRechargeWaiting()
    }

    interface Presenter : IBasePresenter {
        fun getIntegration()

        /**
         * @param yuan the money typed, in yuan
         */
        fun recharge(yuan: String)
    }
}
