package com.evratix.thinksnsplus.modules.wallet.reward

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * Rewarding a user or a resource from the wallet's balance.
 */
interface RewardContract {
    interface View : IBaseView<Presenter> {
        /**
         * The reward was paid; the kept balance is the new one.
         */
        fun onRewarded()
    }

    interface Presenter : IBasePresenter {
        /**
         * @param type what is rewarded: "user" or a resource type such as "feed"
         * @param sourceId the id of that user or resource
         * @param amount money in fen
         */
        fun reward(type: String, sourceId: Long, amount: Long)
    }
}
