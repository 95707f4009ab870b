/*
 * Search screen that adds its own input box and cancel button to the search list, using the
 * fragment_search_activity layout. Pressing the keyboard search action trims the input and, if any
 * text remains, runs the query through onEditChanged and hides the keyboard. The cancel button
 * closes the host activity. These listeners are wired in initView after the parent has set up its
 * views.
 */
package com.evratix.thinksnsplus.modules.legalcase.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesContainerFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener

import java.util.concurrent.TimeUnit

class SearchActivitiesNoCategoryListFragment : SearchActivitiesListFragment(), ISearchListener {
    @SuppressLint("CheckResult")
    override fun initView(rootView: View) {
        super.initView(rootView)
        // Trimming drops characters up to ' ' at both ends, so "  law  " searches "law"; blank
        // input is ignored and the keyboard stays open.
        RxTextView.editorActionEvents(requireView().findViewById(R.id.fragment_activities_search_edittext)!!).subscribe {
            if (it.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(requireView().findViewById<DeleteEditText>(R.id.fragment_activities_search_edittext)!!.text.toString().trim { c -> c <= ' ' })) {
                    doSearch(requireView().findViewById<DeleteEditText>(R.id.fragment_activities_search_edittext)!!.text.toString().trim { c -> c <= ' ' })
                    DeviceUtils.hideSoftKeyboard(context, requireView().findViewById<DeleteEditText>(R.id.fragment_activities_search_edittext))
                }
            }
        }
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // calls finish once.
        RxView.clicks(requireView().findViewById<TextView>(R.id.fragment_activities_search_cancle)!!).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mActivity.finish()
        }
    }

    /**
     * Delegates to onEditChanged, so re-submitting the current query does not reload.
     */
    fun doSearch(content: String) {
        onEditChanged(content)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_activity
    }

    companion object {
        fun newInstance(): SearchActivitiesNoCategoryListFragment {
            val fragment = SearchActivitiesNoCategoryListFragment()
            val bundle = Bundle()
            // Uses the same arguments as the parent factory, under the bundle_categores_id key.
            bundle.putLong("bundle_categores_id", ActivitiesContainerFragment.SEARCH_CATEGORY_ID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
