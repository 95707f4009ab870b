/*
 * Sends a new or edited question through QARepository and reports the server's copy to the view.
 * Both requests share one subscriber base that turns a refusal into the server's message and an
 * exception into a fixed network error text.
 */
package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import com.evratix.thinksnsplus.data.source.repository.QARepository

/**
 * Asks a question on the server, or changes one's own; the server's refusal (such as a question
 * without a title) is shown on the screen.
 */
class CreateQAPresenter(rootView: CreateQAContract.View, private val mQARepository: QARepository)
    : AppBasePresenter<CreateQAContract.View>(rootView), CreateQAContract.Presenter {

    /**
     * Each request is added as a subscription, so the base presenter can unsubscribe it with the
     * screen.
     */
    override fun publishQA(requestBean: QACreatReqeustBean) {
        addSubscription(mQARepository.createQA(requestBean).subscribe(object : ErrorShowing() {
            override fun onSuccess(data: QABean) {
                mRootView.creatQASuccessed(data)
            }
        }))
    }

    override fun editQA(requestBean: QACreatReqeustBean, qaBean: QABean) {
        // The question is picked by qaBean's id; its new content comes only from requestBean.
        addSubscription(mQARepository.editQA(qaBean.id, requestBean).subscribe(object : ErrorShowing() {
            override fun onSuccess(data: QABean) {
                mRootView.editQASuccessed(data)
            }
        }))
    }

    /**
     * Shows the server's refusal, or the network error.
     */
    private abstract inner class ErrorShowing : BaseSubscribeForV2<QABean>() {
        override fun onFailure(message: String, code: Int) {
            // The base handling runs before the message is shown.
            super.onFailure(message, code)
            mRootView.showSnackErrorMessage(message)
        }

        override fun onException(throwable: Throwable) {
            super.onException(throwable)
            // The throwable's own text is not shown; any exception reads as the fixed network
            // error string.
            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
        }
    }
}
