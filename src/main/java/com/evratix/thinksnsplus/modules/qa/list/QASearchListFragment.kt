package com.evratix.thinksnsplus.modules.qa.list

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

/**
 * The Q&A page of the search screen: the questions whose title or text holds the keyword. Nothing
 * loads until a keyword is searched.
 */
class QASearchListFragment : QAListFragment(), ISearchListener {

    private var searchSuccessListener: ISearchSuceesListener? = null

    private var keyWords: String? = null

    fun setSearchSuccessListener(searchSuceesListener: ISearchSuceesListener) {
        this.searchSuccessListener = searchSuceesListener
    }

    override val currenKeyWords: String?
        get() = keyWords

    override fun onEditChanged(keyWords: String?) {
        // The same keyword again sends no new request.
        if (keyWords == this.keyWords) {
            return
        }
        this.keyWords = keyWords
        requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }

    override fun onNetResponseSuccess(data: List<QABean>?, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        searchSuccessListener?.onSearchSucees(keyWords)
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean = false

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean = false

    companion object {
        fun newInstance(): QASearchListFragment {
            val fragment = QASearchListFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_TYPE, 2)
            fragment.arguments = bundle
            return fragment
        }
    }
}
