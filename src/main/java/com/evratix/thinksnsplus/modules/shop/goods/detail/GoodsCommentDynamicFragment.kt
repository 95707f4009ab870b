/*
 * Shows the comment list on a goods detail page by specialising the dynamic list fragment.
 * newInstance puts a "goods_comment" type and the goods id into the arguments and sets the click
 * listener. The overrides turn off pull refresh, load-more, refresh on resume and the footer, so
 * the list loads once from cache and falls back to the network when the cache is empty. When a
 * comment is deleted, or a new one for this goods appears, the count on a parent
 * GoodsDetailContainerFragment is adjusted. Views are looked up through a per-id cache that is
 * filled on demand and emptied in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment

/**
 *
 * @describe 商品详情中的评价列表
 *
 */
open class GoodsCommentDynamicFragment : DynamicFragment(), QATopicDetailContainerFragment.RefreshListener {

    companion object {
        /**
         * The type and goods id go into the arguments bundle, while the listener is set directly
         * on the new instance.
         */
        fun newInstance(
                resourceId:Long,
                onCommentClickListener: OnCommentClickListener
        ): GoodsCommentDynamicFragment {
            val fragment= GoodsCommentDynamicFragment()
            fragment.setOnCommentClickListener(onCommentClickListener)
            val bundle=Bundle()
            bundle.putString("dynamic_type","goods_comment")
            bundle.putLong("bundle_application_source_id",resourceId)
            fragment.arguments=bundle
            return fragment
        }
    }


    /**
     * 按 id 缓存已查找的视图
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getDynamicFrom(): String {
        return  "from_goods_detial"
    }

    /**
     * After the base class handles the deletion, the parent container lowers its comment count;
     * any other parent type is left unchanged.
     */
    override fun finishUpdateSourceDelete(dynamicBean: DynamicDetailBean?, position: Int) {
        super.finishUpdateSourceDelete(dynamicBean, position)
        var fragment = parentFragment
        if (fragment is GoodsDetailContainerFragment) {
            fragment.decreaseCommentCount()
        }
    }

    override fun onCacheResponseSuccess(
            data: List<DynamicDetailBean>,
            isLoadMore: Boolean
    ) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // The background is white when the list is empty and bgColor otherwise; network results
        // apply the same rule below.
        mRlListContainer.setBackgroundResource(
                 if (mListDatas.isEmpty()) R.color.white else R.color.bgColor
        )
    }

    override fun onNetResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)

        mRlListContainer.setBackgroundResource(
                 if (mListDatas.isEmpty()) R.color.white else R.color.bgColor
        )
    }

    override fun onEmptyViewClick() {
    }

    override fun emptyViewEnableClick(): Boolean {
       return false
    }

    override fun onRefresh() {
        // Reloads the first page from the network, with isLoadMore false and DEFAULT_PAGE_MAX_ID
        // as the cursor, even though pull refresh is disabled.
        mPresenter?.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }


    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun isNeedRefreshOnResume(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        // With caching on and refresh on resume off, an empty cache is what triggers the first
        // network request.
        return true
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun isNeedShowLoadingFooter(): Boolean {
        return false
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setEmptView(): Int {
        // Hides the image part and stretches the error text to fill its parent, anchored
        // top-centre below a dimension-based top padding.
        mEmptyView.hideImageContainer()
        var params = mEmptyView.tvError.layoutParams as RelativeLayout.LayoutParams
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT
        mEmptyView.tvError.gravity=Gravity.TOP or Gravity.CENTER_HORIZONTAL
        mEmptyView.tvError.setPadding(0,resources.getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top),0,0)
        return 0;
    }

    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        val fragment = parentFragment
        val dynamicBean =mListDatas[position]
        // Counts the new item only if sourceId is positive and the item's commodity id equals it;
        // for example, with sourceId 12 a commodity id of 12 adds 1 and an id of 7 adds nothing.
        if(sourceId>0&&null!= dynamicBean.commodity) {
            val commodityId = dynamicBean.commodity.id
            if (commodityId!=null&& commodityId==sourceId) {
                if (fragment is GoodsDetailContainerFragment) {
                    fragment.increaseCommentCount(1)
                }
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns a cached view if one exists; otherwise it searches the current root view and stores
     * only non-null results, so a missing id is searched again on every call and yields null.
     */
    fun getCachedView(viewId: Int): View? {
        var cache = viewCache[viewId]
        if (null == cache && view != null) {
            val view = view!!.findViewById<View>(viewId)
            if (null != view) {
                viewCache[viewId] = view
                cache = view
            }
        }
        return cache
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied after the view is destroyed so a later view hierarchy never receives views from
        // the old one.
        clearViewCache()
    }
}
