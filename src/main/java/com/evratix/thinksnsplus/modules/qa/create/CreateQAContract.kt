package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean

interface CreateQAContract {

    interface View : IBaseView<Presenter> {

        /**
         * The question was asked: the server's copy.
         */
        fun creatQASuccessed(qA: QABean)

        /**
         * The question was changed: the server's copy.
         */
        fun editQASuccessed(qA: QABean)

        /**
         * Whether the screen changes a question rather than asks one.
         */
        fun isEdit(): Boolean
    }

    interface Presenter : IBasePresenter {

        /**
         * The name of the app's points, which a reward is offered in.
         */
        fun getGoldName(): String

        fun publishQA(requestBean: QACreatReqeustBean)

        fun editQA(requestBean: QACreatReqeustBean, qaBean: QABean)
    }
}
