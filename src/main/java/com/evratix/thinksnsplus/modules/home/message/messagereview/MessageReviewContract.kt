package com.evratix.thinksnsplus.modules.home.message.messagereview

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.ChatGroupRequestBean

/**
 * The requests to join the user's chat groups, each approved or refused.
 */
interface MessageReviewContract {

    interface View : ITSListView<ChatGroupRequestBean, Presenter>

    interface Presenter : ITSListPresenter<ChatGroupRequestBean> {
        fun reviewRequest(request: ChatGroupRequestBean, approve: Boolean)
    }
}
