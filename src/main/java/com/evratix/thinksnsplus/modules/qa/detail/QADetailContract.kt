package com.evratix.thinksnsplus.modules.qa.detail

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.qa.QABean

interface QADetailContract {

    interface View : IBaseView<Presenter> {

        /**
         * The id of the question shown.
         */
        fun getQAId(): Int

        fun showQA(qa: QABean)

        /**
         * The question was deleted: the screen closes.
         */
        fun onDeleted()
    }

    interface Presenter : IBasePresenter {

        fun getQA()

        /**
         * Keeps the question among the favorites, or takes it out when it is there.
         */
        fun handleFavorite(qa: QABean)

        fun deleteQA(qa: QABean)
    }
}
