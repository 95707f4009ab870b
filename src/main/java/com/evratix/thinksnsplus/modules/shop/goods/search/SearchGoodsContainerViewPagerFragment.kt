/*
 * Goods search screen that shows a search-history panel until the first query, then one
 * GoodsListFragment page per goods category in search mode. Queries come from the keyboard's
 * search action or from a history item and pass through doSearch, which stores them in
 * searchKeyword. Pages that already exist get the keyword through GoodsListContract.View.doSearch.
 * Pages built later in initViewPagerData read the stored keyword instead. Views looked up by id
 * are cached in a map that is cleared when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import butterknife.BindView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

class SearchGoodsContainerViewPagerFragment : GoodsContainerViewPagerFragment(), IHistoryCententClickListener {

    companion object {
        fun newInstance(): SearchGoodsContainerViewPagerFragment {
            return SearchGoodsContainerViewPagerFragment()
        }
    }

    private var searchKeyword: String? = ""

    override fun initView(rootView: View) {
        super.initView(rootView)
        mTsvToolbar.setLeftImg(0)
        showHistoryFragment()

        RxTextView.editorActionEvents(getSearchEditText()).subscribe { event ->
            // search only on the keyboard's search action with non-blank input
            if (event.actionId() == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(getSearchEditText().text.toString().trim())) {
                // The untrimmed text is passed on; the trimmed check above only rejects blank
                // input.
                doSearch(getSearchEditText().text.toString())
                DeviceUtils.hideSoftKeyboard(context, getSearchEditText())
            }
        }
    }

    /**
     * Left empty, so this screen loads nothing up front.
     */
    override fun initData() {
    }

    override fun initViewPagerData() {
        for (title in getGoodsCategories()) {
            getTitles().add(title.name)
            tsViewPagerAdapter.fragmens.add(GoodsListFragment.newInstance(title, GoodsListFragment.PAGE_TYPE_SEARCH))
        }
        mTsvToolbar.notifyDataSetChanged(getTitles())
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.fragmens, getTitles().toTypedArray())
        // The limit is one less than the page count, so every page stays alive and searchFragments
        // can reach all of them. For example, 5 categories give a limit of 4.
        mVpFragment.offscreenPageLimit = getTitles().size - 1
        // searchKeyword starts as an empty string and is only ever assigned non-null strings, so
        // the !! does not throw.
        searchFragments(searchKeyword!!)
    }

    private fun searchFragments(searchContent: String) {
        for (fragment in tsViewPagerAdapter.fragmens) {
            // Pages that do not implement GoodsListContract.View are skipped.
            if (fragment is GoodsListContract.View) {
                fragment.doSearch(searchContent)
            }
        }
    }

    override fun onContentClick(content: String?) {
        // Null or empty history content is ignored.
        if (content == null || content.isEmpty()) {
            return
        }
        getSearchEditText().setText(content)
        // Puts the caret at the end of the filled-in text.
        getSearchEditText().setSelection(content.length)
        doSearch(content)
    }

    override fun isAdjustMode(): Boolean = false

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_goods_list_viewpager
    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    fun showHistoryFragment() {
        var fragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS.value)
        fragment.setOnHistoryCententClickListener(this)
        // Adds the history fragment to the activity's fragment manager in the fragment_container
        // frame, which doSearch later hides. requireActivity throws if the fragment is not
        // attached.
        ActivityUtils.addFragmentToActivity(requireActivity().supportFragmentManager
                , fragment
                , R.id.fragment_container)
    }

    open fun doSearch(searchContent: String) {
        // An empty keyword is ignored and leaves the history panel showing.
        if (TextUtils.isEmpty(searchContent)) {
            return
        }
        searchKeyword = searchContent
        mHistoryFrame.setVisibility(View.GONE)
        // With no pages yet, categories are requested. The searchKeyword stored above is applied
        // when initViewPagerData builds the pages.
        if (tsViewPagerAdapter.fragmens.isEmpty()) {
            requestCategories()
        } else {
            searchFragments(searchContent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * Cache of views by id for findCachedViewById. It is cleared in onDestroyView, so no view from
     * a destroyed hierarchy is returned.
     */
    private val cachedViews = mutableMapOf<Int, View>()


    override fun clearFindViewByIdCache() {
        cachedViews.clear()
    }

    @Suppress("UNUSED")
    override fun findCachedViewById(i: Int): View? {
        var cv = cachedViews[i]
        if (cv == null) {
            // Only non-null results are stored, so an id that is not found is looked up again on
            // each call. The method returns null while the fragment has no view.
            cv = this.view?.findViewById<View>(i)?.apply { cachedViews[i] = this }
        }
        return cv
    }
}
