/*
 * Each action sends one repository call and handles its result through ErrorShowing, so a failure
 * only shows a snackbar and leaves the view as it was. Loading uses the id the view reports and
 * hands the result to showQA. Every subscription goes through addSubscription.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.source.repository.QARepository

/**
 * Reads a question from the server, keeps it among the favorites or not, and deletes one's own.
 */
class QADetailPresenter(rootView: QADetailContract.View, private val mQARepository: QARepository)
    : AppBasePresenter<QADetailContract.View>(rootView), QADetailContract.Presenter {

    override fun getQA() {
        addSubscription(mQARepository.getQA(mRootView.getQAId()).subscribe(object : ErrorShowing<QABean>() {
            override fun onSuccess(data: QABean) {
                mRootView.showQA(data)
            }
        }))
    }

    override fun handleFavorite(qa: QABean) {
        // The wanted state is the opposite of the current one: isFavorited false sends true. The
        // bean only changes on success, so a failed request leaves the button as it was.
        val favorite = !qa.isFavorited
        addSubscription(mQARepository.collectQA(qa.id, favorite).subscribe(object : ErrorShowing<Any>() {
            override fun onSuccess(data: Any) {
                // Changes the same bean the fragment holds, then redraws it.
                qa.isFavorited = favorite
                mRootView.showQA(qa)
            }
        }))
    }

    override fun deleteQA(qa: QABean) {
        addSubscription(mQARepository.deleteQA(qa.id).subscribe(object : ErrorShowing<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.onDeleted()
            }
        }))
    }

    /**
     * Shows the server's refusal, or the network error.
     */
    private abstract inner class ErrorShowing<T> : BaseSubscribeForV2<T>() {
        override fun onFailure(message: String, code: Int) {
            // The base handling runs first, then the message is shown.
            super.onFailure(message, code)
            mRootView.showSnackErrorMessage(message)
        }

        override fun onException(throwable: Throwable) {
            super.onException(throwable)
            // An exception shows a fixed network message, not the throwable's text.
            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
        }
    }
}
