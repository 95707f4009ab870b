package com.evratix.thinksnsplus.modules.legalcase.detail

import android.os.Bundle
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment

class ActivitiesDynamicFragment : DynamicFragment() {


    companion object {
        /**
         * The listener is set directly on the instance, and the case's id is the list's source id.
         */
        fun newInstance(activityId: Long, listener: DynamicFragment.OnCommentClickListener): ActivitiesDynamicFragment {
            val fragment = ActivitiesDynamicFragment()
            fragment.setOnCommentClickListener(listener)
            fragment.arguments = Bundle().apply {
                putLong(BUNDLE_SOURCE_ID, activityId)
            }
            return fragment
        }
    }

    override fun setUseSatusbar() = true

    override fun initTopHeader() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun needShowHeader(): Boolean = false

    /**
     * Reads mListDatas, not the data parameter. Returns null for an empty list or one holding only an advert; otherwise returns
     * the last item's id, or the one before it if the last item is an advert. For example, with
     * ids 9, 7 and a trailing advert, the result is 7.
     */
    override fun getMaxId(data: List<DynamicDetailBean>): Long? {
        var maxId: Long? = null
        if (mListDatas.size > 0) {
            var data = mListDatas[mListDatas.size - 1]
            // skip a trailing advert item
            if (data.feed_from == -2000) {
                if (mListDatas.size < 2) return null
                data = mListDatas[mListDatas.size - 2]
            }
            maxId = data.id
        }
        return maxId
    }

    override fun isNeedRefreshAnimation(): Boolean = false

    override fun onCacheResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // The background is white when the list is empty and bgColor otherwise; the cache path and
        // the network path apply the same rule.
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun onNetResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun setEmptView(): Int {
        // Hides the image container so the empty view shows no image.
        mEmptyView.hideImageContainer()
        // 什么都不显示
        return 0
    }

    override fun needShowAdvert(): Boolean {
        return false
    }

    override fun emptyViewEnableClick() = false

    override fun isRefreshEnable() = false

    /**
     * Notifies the activity detail page when a newly sent dynamic is shown.
     *
     * @param position
     */
    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        // position counts header rows, so headersCount is subtracted to index mListDatas. With one
        // header, position 3 maps to mListDatas[2].
        val i = position - mHeaderAndFooterWrapper.headersCount
        if (activity is ActivitiesDetailActivity && mListDatas[i].id != null) {
            // Only a positive id notifies the detail page.
            if (mListDatas[i].id!! > 0) {
                (activity as ActivitiesDetailActivity).contanierFragment.sendDynamicCommentSuccess()
            }
        }
    }

    override fun deleteDynamic(dynamicBean: DynamicDetailBean, delPosition: Int) {
        super.deleteDynamic(dynamicBean, delPosition)
        if (activity is ActivitiesDetailActivity && dynamicBean.id != null) {
            // Only a positive id notifies the detail page of the deletion.
            if (dynamicBean.id!!.toLong() > 0) {
                (activity as ActivitiesDetailActivity).contanierFragment.deleteDynamicCommentSuccess()
            }
        }
    }

    override fun getDynamicType() = "from_activity_detial"

    override fun setUseCenterLoading() = false

    override fun setUseStatusView() = false

    override fun isNeedRequestNetDataWhenCacheDataNull() = true
}
