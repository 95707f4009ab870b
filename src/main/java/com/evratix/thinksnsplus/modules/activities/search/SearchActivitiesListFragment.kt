/*
 * Activity list fragment driven by a search keyword. It loads nothing on entry or from cache, and
 * only fetches after onEditChanged receives a new keyword. Each successful page notifies the
 * optional success listener with the current keyword.
 */
package com.evratix.thinksnsplus.modules.activities.search

import android.os.Bundle
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerFragment
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

open class SearchActivitiesListFragment : ActivitiesListFragment() , ISearchListener {
    private var searchSuccessListener: ISearchSuceesListener? = null

    fun setSearchSuccessListener(searchSuceesListener: ISearchSuceesListener) {
        this.searchSuccessListener = searchSuceesListener
    }
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun onEditChanged(keyWords: String?) {
        // Repeating the same keyword, including null again, does nothing, so no duplicate request
        // is made.
        if (keyWords == currenKeyWords) {
            return
        }
        currenKeyWords = keyWords
        // If the refresh layout is already opening, start the reload directly rather than
        // triggering another auto-refresh.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    override fun onNetResponseSuccess(data: List<ActivitiesBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        searchSuccessListener?.onSearchSucees(currenKeyWords)
        // Only a first page sets the background: white when nothing was found, bgColor otherwise;
        // load-more pages leave it unchanged.
        if (!isLoadMore) {
            if (data.isEmpty()) {
                mRvList.setBackgroundResource(R.color.white)
            } else {
                mRvList.setBackgroundResource(R.color.bgColor)
            }
        }
    }

    override fun showTipNotEmptyView(): Boolean = false

    override fun isRefreshEnable(): Boolean = true

    override fun isNeedRefreshDataWhenComeIn(): Boolean = false

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean = false

    override fun autoLoadInitData(): Boolean = false
    companion object {
        fun newInstance(): SearchActivitiesListFragment {
            val fragment = SearchActivitiesListFragment()
            val bundle = Bundle()
            // Passes ActivitiesContainerFragment.SEARCH_CATEGORY_ID as the category argument.
            bundle.putLong("bundle_categores_id", ActivitiesContainerFragment.SEARCH_CATEGORY_ID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
