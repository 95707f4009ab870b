/*
 * Loads the income bill list for the wallet income view. Cache requests always answer with an
 * empty list. Network requests ask BillRepository for bills of type "income", and the result,
 * failure message or exception goes back to the view with the same isLoadMore flag.
 * mBillRepository is field-injected, so it must be set before requestNetData is called.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.evratix.thinksnsplus.data.source.repository.BillRepository

import javax.inject.Inject

class WalletInComePresenter @Inject constructor(
        rootView: WalletIncomeContract.View
) : AppBasePresenter<WalletIncomeContract.View>(rootView), WalletIncomeContract.Presenter {
    @Inject
    lateinit var mBillRepository: BillRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList<RechargeSuccessV2Bean>(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A null maxId is sent as 0. toInt narrows the Long, so a maxId above Int range wraps
        // instead of failing.
        addSubscription(mBillRepository.getBillList(maxId?.toInt() ?: 0, "income").subscribe(object : BaseSubscribeForV2<List<RechargeSuccessV2Bean>>() {

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                // Only exceptions reach onResponseError; a failure with a message and code is only
                // shown as a message.
                mRootView.onResponseError(throwable, isLoadMore)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showMessage(message)
            }

            override fun onSuccess(data: List<RechargeSuccessV2Bean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

        }))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun insertOrUpdateData(data: List<RechargeSuccessV2Bean>, isLoadMore: Boolean): Boolean {
        // Nothing is stored; every call reports success.
        return true
    }
}
