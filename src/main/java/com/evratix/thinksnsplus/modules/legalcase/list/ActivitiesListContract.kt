/*
 * Declares the presenter and view pair for the case list. The presenter pages ActivitiesBean items
 * and accepts charge requests. The view takes a BaseBean through its own charge method, can update
 * the stored location, and exposes read-only ids, keywords and several boolean flags.
 */
package com.evratix.thinksnsplus.modules.legalcase.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.BaseBean
import com.evratix.thinksnsplus.modules.certification.input.ChargeRequestBean

interface ActivitiesListContract {

    interface Presenter : ITSListPresenter<ActivitiesBean> {
        /**
         * Called from ActivitiesListAdapter.sendCharge with the item id as content and amount 1 or
         * 2.
         */
        fun charge(bean: ChargeRequestBean);
    }

    interface View : ITSListView<ActivitiesBean, ActivitiesListContract.Presenter> {

        fun charge(baoZhengJin: BaseBean)

        /***
         *
         * @return 活动分类 Id */
        val activitiesCategoreId: Long

        /***
         * @return 用户 Id
         */
        val currenUserId: Long

        /**
         *
         * 是否是搜索我参加的活动
         */
        val isWantJoined: Boolean

        /**
         * Read-only flag, like the other vals here; each implementing view supplies its own value.
         */
        val isLookUser: Boolean

        val cId: Long

        /**
         *
         * 是否是全部的活动,以及热点活动都会有这个
         */
        val isAll: Boolean

        /**
         *
         * 更新经纬度历史信息
         */
        fun updateLocation()


        val currenKeyWords: String?
        /**
         *
         * 我收藏的活动
         */
        val isCollect: Boolean

        val isSearch: Boolean

        val isRecommend: Boolean

        val isInterested: Boolean

    }
}
