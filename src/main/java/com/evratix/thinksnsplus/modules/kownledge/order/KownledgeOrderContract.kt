package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

/**
 * Buying one knowledge.
 */
interface KownledgeOrderContract {

    interface View : IBaseView<Presenter> {

        /**
         * The knowledge being bought.
         */
        fun getKownledge(): KownledgeBean

        /**
         * The server answered the order: paid from the account, or waiting for a payment.
         */
        fun onOrdered(order: KownledgeOrderBean, paid: Boolean)
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * Orders the knowledge: "balance" pays from the account, "WechatOrder"/"AlipayOrder" through the channel.
         */
        fun buy(payType: String)
    }
}
