/*
 * Serves the order list. Each page request cancels the one before, turns the view's max id into an
 * offset and asks the repository for orders of the view's user type, then reports the rows or
 * errors back to the view. Nothing is cached or stored. The comment check sends the user on only
 * when the knowledge still exists.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.text.TextUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import rx.Subscription
import javax.inject.Inject

/**
 * Pages of the user's knowledge orders from the server.
 */
class KownOrderMsgListPresenter @Inject constructor(rootView: KownOrderMsgListContract.View,
                                                    private val kownledgeRepository: KownledgeRepository)
    : AppBasePresenter<KownOrderMsgListContract.View>(rootView), KownOrderMsgListContract.Presenter {

    /**
     * Holds the latest page request, so the next call can cancel it before a stale page arrives.
     */
    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        subscription?.unsubscribe()
        // The view's max id is the number of rows it holds: the offset of the next page.
        val offset = if (isLoadMore && maxId != null) maxId.toInt() else null
        subscription = kownledgeRepository.getKnowledgeOrders(mRootView.getUserType(), offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // A server failure is wrapped in a plain Exception that carries its
                        // message.
                        mRootView.onResponseError(Exception(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        addSubscription(subscription)
    }

    override fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean) {
        val kownledge = kownledgeOrderBean.knowledge
        // TextUtils.isEmpty is true for null or an empty string, so any non-empty deleted_at
        // counts as deleted.
        if (kownledge == null || !TextUtils.isEmpty(kownledge.deleted_at)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_has_deleted))
            return
        }
        mRootView.goSendKownComment(kownledgeOrderBean)
    }

    /**
     * Orders are not kept on the device: the cache is always empty.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false: no rows are written locally.
     */
    override fun insertOrUpdateData(data: List<KownledgeOrderBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}
}
