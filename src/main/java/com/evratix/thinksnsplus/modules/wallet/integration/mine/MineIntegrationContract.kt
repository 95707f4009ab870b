package com.evratix.thinksnsplus.modules.wallet.integration.mine

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean

/**
 * The user's points, with the ways to recharge and withdraw them.
 */
interface MineIntegrationContract {
    interface View : IBaseView<Presenter> {
        fun showIntegration(config: IntegrationConfigBean)
    }

    interface Presenter : IBasePresenter {
        fun getIntegration()
    }
}
