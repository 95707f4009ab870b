/*
 * Feeds the bill list from the server only. requestNetData asks the repository for a page and
 * passes either the rows or an error back to the view together with the load-more flag. Cache
 * requests answer null at once, and nothing is stored locally.
 */
package com.evratix.thinksnsplus.modules.wallet.bill

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import javax.inject.Inject

/**
 * Pages through the user's bills on the server.
 */
class BillPresenter @Inject constructor(rootView: BillContract.View)
    : AppBasePresenter<BillContract.View>(rootView), BillContract.Presenter {

    @Inject
    lateinit var mRechargeSuccessBeanGreenDao: RechargeSuccessBeanGreenDaoImpl

    @Inject
    lateinit var mBillRepository: BillRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh always asks from 0. Load-more sends maxId as an Int, or 0 if it is null. For
        // example, isLoadMore true with maxId 42 sends 42, and isLoadMore false sends 0.
        addSubscription(mBillRepository.getBills(if (isLoadMore) maxId?.toInt() ?: 0 else 0)
                .subscribe(object : BaseSubscribeForV2<List<RechargeSuccessBean>>() {
                    override fun onSuccess(data: List<RechargeSuccessBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // The server's message is wrapped in an Exception so the view handles
                        // failures and thrown errors through the same path.
                        mRootView.onResponseError(Exception(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no cache, so the view receives null immediately.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returning false reports that nothing was stored.
     */
    override fun insertOrUpdateData(data: List<RechargeSuccessBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
