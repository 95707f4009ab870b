/*
 * Activity list used for search, where the search text is stored as the list's category id.
 * Nothing loads on entry. Each new query passed to onEditChanged replaces that id and starts a
 * refresh. Each successful response is reported to an optional listener, and on a first page the
 * list background is switched by whether results came back. Cache reads are a no-op, so results
 * come only from the network.
 */
package com.evratix.thinksnsplus.modules.legalcase.search

import android.os.Bundle

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesContainerFragment
import com.evratix.thinksnsplus.modules.legalcase.list.ActivitiesListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

open class SearchActivitiesListFragment: ActivitiesListFragment(), ISearchListener{

    private var searchSuccessListener: ISearchSuceesListener? = null

    fun setSearchSuccessListener(listener: ISearchSuceesListener) {
        this.searchSuccessListener = listener
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    /**
     * Repeating the current query returns at once, so searching "law" twice in a row triggers no
     * second load.
     */
    override fun onEditChanged(content: String?) {
        if(content == getCategoryId()){
            return
        }
        // 如果相同则返回
        // 否则就设置栏目id，进行刷新
        setCategoryId(content)
        // If the refresh layout is already opening, onRefresh is called directly rather than
        // starting autoRefresh again.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    override fun onNetResponseSuccess(data: List<ActivitiesBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // This fires on load-more pages too, always passing the stored query rather than the page
        // data.
        searchSuccessListener?.onSearchSucees(getCategoryId())
        // Only a first page sets the background: white when the result is empty, bgColor
        // otherwise.
        if (!isLoadMore) {
            if (data.isEmpty()) {
                mRvList.setBackgroundResource(R.color.white)
            } else {
                mRvList.setBackgroundResource(R.color.bgColor)
            }
        }
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    /**
     * 只获取网络数据
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * 没有缓存的地方
     *
     * @param maxId      最大id
     * @param isLoadMore 是否加载更多
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }


    override fun showTipNotEmptyView(): Boolean {
        return false
    }


    companion object {
        fun newInstance(): SearchActivitiesListFragment {
            val fragment = SearchActivitiesListFragment()
            val bundle = Bundle()
            // Seeds the category argument with SEARCH_CATEGORY_ID; the search text later replaces
            // it through setCategoryId.
            bundle.putLong("bundle_categores_id", ActivitiesContainerFragment.SEARCH_CATEGORY_ID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
