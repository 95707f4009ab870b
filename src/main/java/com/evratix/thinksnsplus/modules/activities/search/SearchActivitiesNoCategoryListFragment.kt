/*
 * Search page with its own text box and cancel button on top of the keyword-driven list. Pressing
 * the keyboard's search action runs a search with the trimmed text and hides the keyboard. The
 * cancel button closes the hosting activity.
 */
package com.evratix.thinksnsplus.modules.activities.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import kotlinx.android.synthetic.main.fragment_search_activity.*
import java.util.concurrent.TimeUnit

class SearchActivitiesNoCategoryListFragment : SearchActivitiesListFragment(), ISearchListener {

    @SuppressLint("CheckResult")
    override fun initView(rootView: View) {
        super.initView(rootView)

        RxTextView.editorActionEvents(fragment_activities_search_edittext).subscribe {
            // Other editor actions are ignored. Text that is empty after trimming characters up to
            // and including space (e.g. "  ") starts no search.
            if (it.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                val string = fragment_activities_search_edittext.getText().toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(string)) {
                    doSearch(fragment_activities_search_edittext.getText().toString().trim { it <= ' ' })
                    DeviceUtils.hideSoftKeyboard(context, fragment_activities_search_edittext)
                    return@subscribe
                } else {
                    return@subscribe
                }

            }
        }
        // throttleFirst keeps only the first tap in each one-second window, so rapid taps call
        // finish once.
        RxView.clicks(fragment_activities_search_cancle).throttleFirst(1, TimeUnit.SECONDS).subscribe { mActivity.finish() }
    }

    /**
     * Goes through onEditChanged, so searching the same keyword twice does not reload.
     */
    fun doSearch(keyWords: String?) {
        onEditChanged(keyWords)
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_activity

    companion object {
        fun newInstance(): SearchActivitiesNoCategoryListFragment {
            val fragment = SearchActivitiesNoCategoryListFragment()
            val bundle = Bundle()
            // Same category argument as the parent class's factory, but creates this subclass.
            bundle.putLong("bundle_categores_id", ActivitiesContainerFragment.SEARCH_CATEGORY_ID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
