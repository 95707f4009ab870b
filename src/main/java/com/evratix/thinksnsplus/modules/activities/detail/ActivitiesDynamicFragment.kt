/*
 * Shows the posts of one activity by reusing DynamicFragment with refresh, banner, header, status
 * view and refresh animation turned off. newInstance stores the activity id as the source id and
 * sets the comment click listener. When a post is deleted or a new one appears, the fragment
 * notifies the container fragment of the hosting ActivitiesDetailActivity. Paging reads the id of
 * the last loaded post and skips a trailing ad post.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.os.Bundle
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment

/**
 * 活动中对应的动态列表
 */
class ActivitiesDynamicFragment : DynamicFragment() {
    override fun finishUpdateSourceDelete(dynamicBean: DynamicDetailBean, position: Int) {
        super.finishUpdateSourceDelete(dynamicBean, position)
        val id = dynamicBean.id
        // The host is notified only when this list sits in the detail activity and the deleted
        // post has a positive id.
        if (activity is ActivitiesDetailActivity && id != null && id > 0) {
            (activity as ActivitiesDetailActivity).contanierFragment.deleteDynamicCommentSuccess()
        }
    }

    /**
     * The data argument is ignored, and the result comes from mListDatas. For example, ids [5, 3,
     * ad] give 3, ids [5, 3] give 3, and an empty list gives null.
     */
    override fun getMaxId(data: List<DynamicDetailBean>): Long? {
        // 最后一条是广告帖子时，取倒数第二条的 ID
        var maxId: Long? = null
        if (mListDatas.size > 0) {
            var bean = mListDatas[mListDatas.size - 1]
            // A list whose only item is the ad post gives null.
            maxId = if (bean.feed_from == -2000) {
                if (mListDatas.size < 2) return null
                bean = mListDatas[mListDatas.size - 2]
                bean.id
            } else {
                bean.id
            }
        }
        return maxId
    }

    override fun setEmptView(): Int {
        mEmptyView.hideImageContainer()
        return 0
    }

    override fun emptyViewEnableClick(): Boolean {
        return false
    }

    override fun onCacheResponseSuccess(data: List<DynamicDetailBean>,
                                        isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // An empty list shows a white background and a non-empty one shows bgColor. The network
        // callback below uses the same rule.
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun onNetResponseSuccess(data: List<DynamicDetailBean>,
                                      isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun showNewDynamic(position: Int,
                                isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        // Adapter positions count header views, so the headers are subtracted to index mListDatas.
        // With one header, position 1 maps to index 0.
        val dataPosition = position - mHeaderAndFooterWrapper.headersCount
        // Outside the detail activity the id stays null and no notification is sent.
        val id = if (activity is ActivitiesDetailActivity) mListDatas[dataPosition].id else null
        if (id != null && id > 0) {
            (activity as ActivitiesDetailActivity).contanierFragment.sendDynamicCommentSuccess()
        }
    }

    override fun getDynamicType() = "from_activity_detial"

    override fun isNeedRefreshAnimation() = false

    override fun isShowListBanner() = false

    override fun setUseCenterLoading() = false

    /**
     * If the cache is empty, the list still requests network data.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull() = true

    override fun isRefreshEnable() = false

    override fun setUseSatusbar() = true

    override fun setUseStatusView() = false

    override fun prepareExtraViews() = Unit

    override fun isShowListHeader() = false

    companion object {
        fun newInstance(activityId: Long,
                        onCommentClickListener: DynamicFragment.OnCommentClickListener): ActivitiesDynamicFragment {
            var fragment =
                    ActivitiesDynamicFragment()
            val listener = onCommentClickListener
            fragment.setOnCommentClickListener(listener)
            val bundle = Bundle()
            // The list reads the activity's id as its source id.
            bundle.putLong(BUNDLE_SOURCE_ID, activityId)
            fragment.arguments = bundle
            return fragment

        }
    }
}
