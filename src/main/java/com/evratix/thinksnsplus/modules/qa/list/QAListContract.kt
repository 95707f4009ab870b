package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.qa.QABean

interface QAListContract {

    interface View : ITSListView<QABean, Presenter> {

        /**
         * Which list: 0 newest, 1 hottest, 2 the searched words, 3 the user's favorites, 4 and 5
         * the questions of creatorId.
         */
        val currenType: Int

        /**
         * The searched words of list 2.
         */
        val currenKeyWords: String?

        fun creatorId(): Long?
    }

    interface Presenter : ITSListPresenter<QABean>
}
