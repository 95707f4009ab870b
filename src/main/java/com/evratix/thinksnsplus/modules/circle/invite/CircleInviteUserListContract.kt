package com.evratix.thinksnsplus.modules.circle.invite

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.UserInfoBean

/**
 * The users one may bring into a circle.
 */
interface CircleInviteUserListContract {

    interface View : ITSListView<UserInfoBean, Presenter> {
        fun getCircleId(): Long

        /** The user at this index is in the circle now. */
        fun onInvited(index: Int)
    }

    interface Presenter : ITSListPresenter<UserInfoBean> {
        fun invite(index: Int, user: UserInfoBean)
    }
}
