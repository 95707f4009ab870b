/*
 * Shows the stored search keywords of one mode, newest first, and passes the content of a tapped
 * keyword to an optional listener. newInstance puts the mode into the arguments. initView builds
 * an adapter over mHistory and attaches it to the RecyclerView. initData reads every stored bean,
 * keeps those whose type matches the mode, sorts them and refills mHistory, then refreshes the
 * adapter. mHistory is a val and the same list handed to the adapter, so it is cleared and
 * refilled, never reassigned.
 */
package com.evratix.thinksnsplus.modules.search.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The keywords searched before in one kind of search (a SearchModel value), the latest first; a
 * tapped keyword goes to the listener.
 */
class SearchHistoryFragment : TSFragment<IBasePresenter>() {

    companion object {
        const val BUNDLE_HISTORY_MODE = "bundle_history_mode"

        /**
         * initData reads the mode back; a fragment made without these arguments falls back to mode
         * 0.
         */
        fun newInstance(mode: Int): SearchHistoryFragment {
            val fragment = SearchHistoryFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_HISTORY_MODE, mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This may stay null; taps on keywords are then ignored.
     */
    private var mListener: IHistoryCententClickListener? = null

    /**
     * Only initData fills this list, and the click handler indexes into it by adapter position.
     */
    private val mHistory = arrayListOf<SearchHistoryBean>()

    private var mAdapter: CommonAdapter<SearchHistoryBean>? = null

    private var mTitle: TextView? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_history

    override fun showToolbar(): Boolean = false

    override fun setUseSatusbar(): Boolean = false

    fun setOnHistoryCententClickListener(listener: IHistoryCententClickListener?) {
        mListener = listener
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        val adapter = object : CommonAdapter<SearchHistoryBean>(mActivity, R.layout.item_search_history, mHistory) {
            override fun convert(holder: ViewHolder, history: SearchHistoryBean, position: Int) {
                holder.setText(R.id.tv_search_history_content, history.content)
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The position indexes mHistory directly, so the list and the adapter have to stay
                // in step; the notifyDataSetChanged call in initData keeps them so.
                mListener?.onContentClick(mHistory[position].content)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
        })
        mAdapter = adapter
        mTitle = rootView.findViewById(R.id.tv_search_history_title)
        // The !! makes a missing list view fail here, when the view is set up.
        val list = rootView.findViewById<RecyclerView>(R.id.rv_search_history)!!
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = adapter
    }

    /**
     * Reads the stored keywords of this fragment's mode, the latest search first.
     */
    override fun initData() {
        // Example: mode 2 keeps only beans whose type is 2, and a fragment with no arguments keeps
        // type 0.
        val mode = arguments?.getInt(BUNDLE_HISTORY_MODE) ?: 0
        val store = SearchHistoryBeanGreenDaoImpl(mActivity.application)
        mHistory.clear()
        // Example: beans with create_time 300, 100 and 200 are listed as 300, 200, 100.
        mHistory.addAll(store.getMultiDataFromCache()
                .filter { it.type == mode }
                .sortedByDescending { it.create_time })
        mAdapter?.notifyDataSetChanged()
        // The title shows only above a history.
        mTitle?.visibility = if (mHistory.isEmpty()) View.GONE else View.VISIBLE
    }
}
