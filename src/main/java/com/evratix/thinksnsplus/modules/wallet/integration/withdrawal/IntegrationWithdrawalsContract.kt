/*
 * Ties the points withdrawal view to its presenter: getIntegration loads the config shown by
 * showIntegration, and withdraw takes the typed points, ending in onWithdrawn on success.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean

/**
 * Withdrawing points.
 */
interface IntegrationWithdrawalsContract {
    interface View : IBaseView<Presenter> {
        fun showIntegration(config: IntegrationConfigBean)

        fun onWithdrawn()
    }

    interface Presenter : IBasePresenter {
        fun getIntegration()

        fun withdraw(points: String)
    }
}
