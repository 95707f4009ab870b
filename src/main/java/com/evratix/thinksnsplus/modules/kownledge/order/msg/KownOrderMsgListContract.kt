package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

/**
 * A list of the user's knowledge orders: those they bought, or those of their knowledge.
 */
interface KownOrderMsgListContract {

    interface View : ITSListView<KownledgeOrderBean, Presenter> {

        /**
         * "user" lists the orders the user bought, "author" those others bought of the user's knowledge.
         */
        fun getUserType(): String

        /**
         * The order may be commented on: open the comment of its knowledge.
         */
        fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean)
    }

    interface Presenter : ITSListPresenter<KownledgeOrderBean> {

        /**
         * Comments go on a knowledge that still exists.
         */
        fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean)
    }
}
