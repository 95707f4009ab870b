/*
 * Loads withdrawal pages from BillRepository and passes each result or error to the list view,
 * together with whether it was a load-more.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository

/**
 * Pages through the user's withdrawals on the server; nothing is kept on the device.
 */
class WithdrawalsDetailPresenter(rootView: WithdrawalsDetailConstract.View, private val mBillRepository: BillRepository)
    : AppBasePresenter<WithdrawalsDetailConstract.View>(rootView), WithdrawalsDetailConstract.Presenter {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh always asks from 0. A load-more sends maxId as an Int, or 0 when it is null,
        // so a load-more with maxId 40 asks from 40.
        addSubscription(mBillRepository.getWithdrawalsList(if (isLoadMore) maxId?.toInt() ?: 0 else 0)
                .subscribe(object : BaseSubscribeForV2<List<WithdrawalsListBean>>() {
                    override fun onSuccess(data: List<WithdrawalsListBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // Server failures are wrapped in an Exception carrying the message, so the
                        // view handles them the same way as thrown errors.
                        mRootView.onResponseError(Exception(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Passing null reports that there are no cached rows.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returning false stores nothing.
     */
    override fun insertOrUpdateData(data: List<WithdrawalsListBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
