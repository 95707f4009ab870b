/*
 * Drives the points withdrawal. getIntegration loads the points config, keeps its sum in held and
 * shows it. withdraw parses the typed points, checks them against held and asks BillRepository for
 * the withdrawal. On success it tells the view and reloads the config, so held and the shown sum
 * follow.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import javax.inject.Inject

/**
 * Checks the points against those held, then asks the server for the withdrawal (the server holds
 * the least).
 */
class IntegrationWithdrawalsPresenter @Inject constructor(rootView: IntegrationWithdrawalsContract.View)
    : AppBasePresenter<IntegrationWithdrawalsContract.View>(rootView), IntegrationWithdrawalsContract.Presenter {

    @Inject
    lateinit var mBillRepository: BillRepository

    /**
     * Stays 0 until getIntegration returns, so any withdrawal before then is refused as short.
     */
    private var held = 0L

    override fun getIntegration() {
        addSubscription(mBillRepository.getCurrency().subscribe(object : BaseSubscribeForV2<IntegrationConfigBean>() {
            override fun onSuccess(data: IntegrationConfigBean) {
                held = data.sum
                mRootView.showIntegration(data)
            }
        }))
    }

    override fun withdraw(points: String) {
        // toLongOrNull refuses decimals: "1.5", "" and "abc" give null and the empty message, as
        // do "0" and "-3".
        val amount = points.toLongOrNull()
        if (amount == null || amount <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.integration_withdraw_empty))
            return
        }
        // With held at 100, "150" is refused as short and "100" is sent.
        if (amount > held) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.integration_short))
            return
        }
        addSubscription(mBillRepository.withdrawCurrency(amount).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.onWithdrawn()
                getIntegration()
            }

            override fun onFailure(message: String, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                handleException(throwable)
            }
        }))
    }
}
