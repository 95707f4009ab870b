package com.evratix.thinksnsplus.modules.follow_fans

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.UserInfoBean

interface FollowFansListContract {

    interface View : ITSListView<UserInfoBean, Presenter> {

        /**
         * Which list: FollowFansListFragment.FOLLOW_FRAGMENT_PAGE or FANS_FRAGMENT_PAGE, or
         * FollowFansListPresenter.WANT_JOIN_PAGE or INTEREST_PAGE (the source id is the activity).
         */
        fun getPageType(): Int

        /**
         * The user whose follows are listed.
         */
        fun getSourceId(): Long

        /**
         * The row's user was followed or unfollowed.
         */
        fun upDateFollowFansState(index: Int)
    }

    interface Presenter : ITSListPresenter<UserInfoBean> {

        /**
         * Follows the row's user, or stops following them.
         */
        fun followUser(index: Int, user: UserInfoBean)
    }
}
