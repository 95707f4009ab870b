package com.evratix.thinksnsplus.modules.search.container

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.data.beans.SearchModel

/**
 * The search screen the modules open: a keyword box, the search history of one kind of search,
 * and that kind's result pages.
 */
class SearchContainerActivity : TSActivity<IBasePresenter, SearchHistoryViewPagerContainerFragment>() {

    override fun getFragment(): SearchHistoryViewPagerContainerFragment =
            SearchHistoryViewPagerContainerFragment.newInstance(intent.getSerializableExtra(BUNDLE_SEARCH_TYPE) as SearchModel)

    /**
     * Each result page builds its own component.
     */
    override fun componentInject() {
    }

    companion object {
        const val BUNDLE_SEARCH_TYPE = "bundle_search_type"

        /**
         * Opens the search of one kind (a SearchModel value).
         */
        @JvmStatic
        fun startSearchActivity(context: Context, type: SearchModel) {
            val intent = Intent(context, SearchContainerActivity::class.java)
            intent.putExtra(BUNDLE_SEARCH_TYPE, type)
            context.startActivity(intent)
        }
    }
}
