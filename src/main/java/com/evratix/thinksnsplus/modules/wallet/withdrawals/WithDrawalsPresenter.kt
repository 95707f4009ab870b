/*
 * Validates an amount typed in yuan, converts it and compares it with the stored wallet balance.
 * It then asks BillRepository for a payout on the fixed channel "alipay". Once that succeeds, it
 * fetches the user again before telling the view.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals

import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import javax.inject.Inject

/**
 * Checks the amount against the balance, asks the server for the withdrawal (the server holds the
 * minimum), then reads the user again so that the kept balance is the new one.
 */
class WithDrawalsPresenter @Inject constructor(rootView: WithDrawalsContract.View)
    : AppBasePresenter<WithDrawalsContract.View>(rootView), WithDrawalsContract.Presenter {

    @Inject
    lateinit var mBillRepository: BillRepository

    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository

    override fun withdraw(yuan: String, account: String) {
        // Non-numeric text, zero and negative amounts stop here: "abc" gives null and "-5" gives
        // -5.0, and both are refused.
        val amount = yuan.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.withdraw_amount_empty))
            return
        }
        if (account.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.withdraw_account_empty))
            return
        }
        // ConvertUtils.yuan2fen receives the amount as a Float, and its result is truncated to
        // Long before the comparison.
        val fen = ConvertUtils.yuan2fen(amount.toFloat()).toLong()
        // With no login, user or wallet, the balance counts as 0, so any amount that converts to
        // more than 0 is refused.
        val balance = AppApplication.getCurrentLoginAuth()?.user?.wallet?.balance ?: 0L
        if (fen > balance) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.withdraw_balance_short))
            return
        }
        // flatMap starts the user fetch only after the withdrawal emits. An error in either step
        // ends the chain before onSuccess, so onWithdrawn runs only when both calls succeed.
        addSubscription(mBillRepository.withdraw(fen, "alipay", account)
                .flatMap { mUserInfoRepository.getCurrentLoginUserInfo() }
                .subscribe(object : BaseSubscribeForV2<UserInfoBean>() {
                    override fun onSuccess(data: UserInfoBean) {
                        mRootView.onWithdrawn()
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
