package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * A list of activities. Its kind comes from the category id: -1 recommended, -2 search,
 * -3 collected, -4 and -7 one user's, -5 the user's interests, -6 what the user wants to join,
 * -8 all; any other id is a category.
 */
interface ActivitiesListContract {

    interface View : ITSListView<ActivitiesBean, Presenter> {
        val activitiesCategoreId: Long
        val isRecommend: Boolean
        val isSearch: Boolean
        val isCollect: Boolean
        val isLookUser: Boolean
        val isInterested: Boolean
        val isWantJoined: Boolean
        val isAll: Boolean

        /**
         * The keyword searched, for the search list.
         */
        val currenKeyWords: String?

        /**
         * The user whose activities are listed.
         */
        fun getCurrenUserId(): Long

        /**
         * The city chosen on the tabs screen changed: the list loads again.
         */
        fun updateLocation()
    }

    interface Presenter : ITSListPresenter<ActivitiesBean> {
        /**
         * Whether the list keeps what the server sent on the device.
         */
        fun isNeedCacheData(): Boolean
    }
}
