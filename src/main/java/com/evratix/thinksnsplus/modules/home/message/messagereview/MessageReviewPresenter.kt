/*
 * Loads the pages of group join requests awaiting review and sends an approve or reject decision
 * for one of them, updating the shown list from the server's replies. requestNetData fills the
 * view's list page by page, and reviewRequest swaps a single row once the server answers. Both go
 * through addSubscription, and mRepository has to be set before either is called.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.ChatGroupRequestBean
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository
import javax.inject.Inject

class MessageReviewPresenter @Inject constructor(rootView: MessageReviewContract.View)
    : AppBasePresenter<MessageReviewContract.View>(rootView), MessageReviewContract.Presenter {

    @Inject
    lateinit var mRepository: MessageReviewRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Page one passes a null offset and load-more passes the number of rows already shown, so
        // with 20 rows the next request starts at 20.
        val offset = if (isLoadMore) mRootView.listDatas.size else null
        addSubscription(mRepository.getReviewRequests(offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<ChatGroupRequestBean>>() {
                    override fun onSuccess(data: List<ChatGroupRequestBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // Unlike onException, a failure reported by the server first shows its message
                    // and then ends the load with a null throwable.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    /**
     * The row shows the request as the server then holds it.
     */
    override fun reviewRequest(request: ChatGroupRequestBean, approve: Boolean) {
        addSubscription(mRepository.reviewRequest(request.id, approve)
                .subscribe(object : BaseSubscribeForV2<ChatGroupRequestBean>() {
                    override fun onSuccess(data: ChatGroupRequestBean) {
                        // The old row is found by equality with the request that was tapped; if
                        // the list was reloaded in the meantime and that row is gone, the reply is
                        // dropped and nothing is redrawn.
                        val index = mRootView.listDatas.indexOf(request)
                        if (index >= 0) {
                            // The reply takes the old row's place at the same index, so the row
                            // keeps its position and only that index is passed to refreshData.
                            mRootView.listDatas[index] = data
                            mRootView.refreshData(index)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleException(throwable)
                    }
                }))
    }

    /**
     * No cache is kept, so the view is told at once that the cache held nothing.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Nothing is stored locally, so this always reports false.
     */
    override fun insertOrUpdateData(data: List<ChatGroupRequestBean>, isLoadMore: Boolean) = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
