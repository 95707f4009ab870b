/*
 * Turns a knowledge-category pager into a search screen. A search history list is shown first.
 * Either an IME search action or a tap on a history entry calls doSearch, which stores the query
 * and hides the history. If no pages exist yet, it fetches categories. When bindCategoryPages
 * later builds one search-mode list page per category, it replays the stored query into every
 * page. Once pages exist, each new query goes straight to all of them through searchFragments.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment

class SearchKownContainerViewPagerFragment : KownledgeContainerViewPagerFragment(), IHistoryCententClickListener {

    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    companion object {
        fun create() = SearchKownContainerViewPagerFragment()

        /**
         * Reacts only to the keyboard's search action. Text that is blank after trimming is
         * ignored, but the untrimmed text is what gets searched. The keyboard is hidden only when
         * a search actually ran.
         */
        fun handleEditorAction(fragment: SearchKownContainerViewPagerFragment, event: TextViewEditorActionEvent) {
            if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                val editTextView: DeleteEditText = fragment.requireView().findViewById(R.id.fragment_goods_search_edittext)!!
                if (!TextUtils.isEmpty(editTextView.text.toString().trim())) {
                    fragment.doSearch(editTextView.text.toString())
                    DeviceUtils.hideSoftKeyboard(fragment.context, editTextView)
                }
            }
        }
    }

    /**
     * The latest query, kept so that pages built after a category fetch can run the search that
     * triggered the fetch.
     */
    var query: String? = ""

    /**
     * Each category gets its title and a list fragment in TYPE_SEARCH mode. The adapter is then
     * rebound with the full lists.
     */
    override fun bindCategoryPages() {
        categories.forEach {
            titles.add(it.name)
            tsViewPagerAdapter.getFragmens().add(KownledgeListFragment.newInstance(it,
                    KownledgeListFragment.TYPE_SEARCH))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.getFragmens(), titles.toTypedArray())
        // Keeps every page but the current one off-screen, so each list keeps its results; for
        // example, four categories give a limit of 3.
        mVpFragment.offscreenPageLimit = titles.size - 1
        searchFragments(query!!)

    }

    /**
     * Only adapter pages that implement KownledgeListContract.View receive the query. Any other
     * page is skipped.
     */
    fun searchFragments(query: String) {
        tsViewPagerAdapter.getFragmens().forEach {
            if (it is KownledgeListContract.View) {
                it.doSearch(query)
            }
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_kown_list_viewpager
    }

    override fun initData() {

    }

    /**
     * super.initView runs first so the inherited pager views exist before the history and editor
     * hooks are attached.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        showHistoryFragment()
        RxTextView.editorActionEvents(requireView().findViewById<DeleteEditText>(R.id.fragment_goods_search_edittext)!!).subscribe { handleEditorAction(this, it) }
        requireView().findViewById<ImageView>(R.id.iv_pub_kown)!!.visibility = View.GONE
    }

    /**
     * The history fragment is added to the activity's fragment manager rather than a child
     * manager. It fills R.id.fragment_container, and this fragment listens for its clicks.
     */
    fun showHistoryFragment() {
        // 搜索历史
        val historyFragment: SearchHistoryFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS.value)
        historyFragment.setOnHistoryCententClickListener(this)
        ActivityUtils.addFragmentToActivity(requireActivity().supportFragmentManager, historyFragment,
                R.id.fragment_container)
    }

    /**
     * A null or empty history entry does nothing. Otherwise the entry fills the box with the
     * cursor at its end, so "law" selects position 3, and the search runs.
     */
    override fun onContentClick(content: String?) {
        if (content == null || content.isEmpty()) {
            return
        }
        val editTextView: DeleteEditText = requireView().findViewById(R.id.fragment_goods_search_edittext)!!
        editTextView.setText(content)
        editTextView.setSelection(content.length)
        doSearch(content)
    }

    /**
     * An empty query leaves the stored query and the history view untouched.
     */
    fun doSearch(query: String) {
        if (TextUtils.isEmpty(query)) return
        this.query = query
        mHistoryFrame.visibility = View.GONE
        // An empty adapter means categories were never loaded. The search then waits for
        // bindCategoryPages to replay the stored query.
        if (tsViewPagerAdapter.getFragmens().isEmpty()) {
            fetchCategories()
        } else {
            searchFragments(query)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
