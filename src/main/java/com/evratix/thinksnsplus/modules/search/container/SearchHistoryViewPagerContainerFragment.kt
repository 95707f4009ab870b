/*
 * The kind of search in the arguments picks both the result pages and the key of the saved
 * history. A keyword comes from the search key on the keyboard or from a tap on the history.
 * doSearch passes it to each page's onEditChanged. A page that gets results calls onSearchSucees,
 * which saves the keyword under mType.value. doSearch and onContentClick need initView to have run
 * first, since they use mPagerAdapter and the view.
 */
package com.evratix.thinksnsplus.modules.search.container

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.modules.activities.search.SearchActivitiesListFragment
import com.evratix.thinksnsplus.modules.qa.list.QASearchListFragment
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView

/**
 * The search screen's body: the keyword box, the history kept on the device for this kind of
 * search, and one result page per type (the calling module's search list). A search hides the
 * history and hands the keyword to every page; a page that got results puts the keyword in the
 * history.
 */
class SearchHistoryViewPagerContainerFragment : TSFragment<IBasePresenter>(), IHistoryCententClickListener,
        ISearchSuceesListener {

    companion object {
        const val BUNDLE_SEARCH_TYPE = "bundle_search_type"

        /** The Q&A search. */
        @JvmField
        val TYPE_QA = SearchModel.HISTORY_MODE_QA

        /** The activities search. */
        @JvmField
        val TYPE_ACTIVITY = SearchModel.HISTORY_MODE_ACTIVITY

        /**
         * The type travels as a Serializable, and initView reads it back.
         */
        fun newInstance(type: SearchModel): SearchHistoryViewPagerContainerFragment {
            val fragment = SearchHistoryViewPagerContainerFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_SEARCH_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mType: SearchModel

    private lateinit var mPagerAdapter: TSViewPagerAdapter

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_container

    override fun showToolbar(): Boolean = false

    override fun setUseSatusbar(): Boolean = false

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The cast throws when the type argument is missing.
        mType = requireArguments().getSerializable(BUNDLE_SEARCH_TYPE) as SearchModel
        mPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        val pages = createPages(mType)
        mPagerAdapter.bindData(ArrayList(pages))
        val pager = rootView.findViewById<ViewPager>(R.id.vp_search_result)!!
        // The limit covers every page, and is never below 1, so all pages stay alive and each one
        // receives the keyword. With one page the limit is 1.
        pager.offscreenPageLimit = maxOf(1, pages.size)
        pager.adapter = mPagerAdapter

        // The history gets the same type value, so it lists only this kind's saved keywords.
        val history = SearchHistoryFragment.newInstance(mType.value)
        history.setOnHistoryCententClickListener(this)
        ActivityUtils.addFragmentToActivity(childFragmentManager, history, R.id.fl_search_history)

        val editText = rootView.findViewById<DeleteEditText>(R.id.fragment_search_edittext)!!
        // Other editor actions are ignored.
        RxTextView.editorActionEvents(editText).subscribe {
            if (it.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                // An empty or blank keyword does nothing.
                val keyword = editText.text.toString().trim()
                // The text is trimmed, so "  cat " searches "cat".
                if (!TextUtils.isEmpty(keyword)) {
                    doSearch(keyword)
                    // The keyboard is hidden only when a search was run.
                    DeviceUtils.hideSoftKeyboard(context, editText)
                }
            }
        }
        // Cancel closes the whole search screen.
        RxView.clicks(rootView.findViewById<TextView>(R.id.fragment_search_cancle)!!).subscribe { mActivity.finish() }
    }

    /**
     * The result pages of one kind of search; each tells this screen of its results.
     */
    private fun createPages(type: SearchModel): List<Fragment> = when (type) {
        // Every other SearchModel value gets no pages, so a search reaches no page and nothing is
        // saved.
        SearchModel.HISTORY_MODE_ACTIVITY -> listOf(SearchActivitiesListFragment.newInstance().also { it.setSearchSuccessListener(this) })
        SearchModel.HISTORY_MODE_QA -> listOf(QASearchListFragment.newInstance().also { it.setSearchSuccessListener(this) })
        else -> emptyList()
    }

    override fun onContentClick(content: String?) {
        // A null or empty history entry is ignored.
        if (content.isNullOrEmpty()) {
            return
        }
        val editText = requireView().findViewById<DeleteEditText>(R.id.fragment_search_edittext)!!
        editText.setText(content)
        // Puts the cursor after the filled-in keyword.
        editText.setSelection(content.length)
        doSearch(content)
    }

    /**
     * Hides the history and hands the keyword to every result page.
     */
    fun doSearch(keyword: String) {
        requireView().findViewById<FrameLayout>(R.id.fl_search_history)!!.visibility = View.GONE
        // Pages that are not ISearchListener are skipped.
        mPagerAdapter.getFragmens().forEach { (it as? ISearchListener)?.onEditChanged(keyword) }
    }

    /**
     * Keeps the searched keyword in this kind's history.
     */
    override fun onSearchSucees(keyWords: String?) {
        if (keyWords.isNullOrEmpty()) {
            return
        }
        // The keyword is saved with the application context, under this search kind's value.
        SearchHistoryBeanGreenDaoImpl(mActivity.application).saveHistoryData(keyWords, mType.value)
    }
}
