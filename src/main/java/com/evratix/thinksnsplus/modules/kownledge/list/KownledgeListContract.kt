package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

interface KownledgeListContract {

    interface View : ITSListView<KownledgeBean, Presenter> {

        /**
         * The category listed; null lists every category.
         */
        fun getCategoryId(): Long?

        /**
         * The searched words; null when nothing was searched.
         */
        fun getKeyWords(): String?

        /**
         * Which list this is: KownledgeListFragment.TYPE_CATEGORY, TYPE_COLLECT or TYPE_SEARCH.
         */
        fun getListType(): Int

        /**
         * Lists the knowledge whose title holds the words.
         */
        fun doSearch(keyWords: String)
    }

    interface Presenter : ITSListPresenter<KownledgeBean>
}
