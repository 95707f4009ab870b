/*
 * Serves the conversation list from MessageConversationRepository, with no cache and no local
 * store; every result or error goes back to the view. mRepository is injected after construction,
 * so requests must wait for injection.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.MessageItemBean
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository
import javax.inject.Inject

/**
 * Loads the conversations, all at once (the list has no pages).
 */
class MessageConversationPresenter @Inject constructor(rootView: MessageConversationContract.View)
    : AppBasePresenter<MessageConversationContract.View>(rootView), MessageConversationContract.Presenter {

    @Inject
    lateinit var mRepository: MessageConversationRepository

    /**
     * maxId is not read: each call fetches the full list.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        addSubscription(mRepository.getConversationList()
                .subscribe(object : BaseSubscribeForV2<List<MessageItemBean>>() {
                    override fun onSuccess(data: List<MessageItemBean>) {
                        // Passes false even when isLoadMore was true.
                        mRootView.onNetResponseSuccess(data, false)
                    }

                    // A server failure first shows its message, then ends loading with a null
                    // throwable; the exception path below skips the message.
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
     * Answers at once with null, as nothing is cached.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false because nothing is stored locally.
     */
    override fun insertOrUpdateData(data: List<MessageItemBean>, isLoadMore: Boolean) = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
