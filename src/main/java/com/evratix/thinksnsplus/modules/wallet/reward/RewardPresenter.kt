/*
 * Pays a reward from the wallet balance. reward refuses amounts not above zero, then refuses
 * amounts above the balance kept on the login auth, then asks BaseRewardRepository for the reward.
 * Success tells the view, server failures show as a snack, and other errors go to handleException.
 */
package com.evratix.thinksnsplus.modules.wallet.reward

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository
import javax.inject.Inject

/**
 * Checks the amount against the kept balance, then asks the server for the reward; the repository
 * reads the user again afterwards so that the kept balance is the new one.
 */
class RewardPresenter @Inject constructor(rootView: RewardContract.View)
    : AppBasePresenter<RewardContract.View>(rootView), RewardContract.Presenter {

    @Inject
    lateinit var mBaseRewardRepository: BaseRewardRepository

    override fun reward(type: String, sourceId: Long, amount: Long) {
        if (amount <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.reward_amount_empty))
            return
        }
        // A missing login auth, user or wallet counts as a balance of 0, so every reward is then
        // refused as short.
        val balance = AppApplication.getCurrentLoginAuth()?.user?.wallet?.balance ?: 0L
        // With a balance of 500 fen, 1000 is refused and 500 is sent.
        if (amount > balance) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.withdraw_balance_short))
            return
        }
        addSubscription(mBaseRewardRepository.reward(type, sourceId, amount)
                .subscribe(object : BaseSubscribeForV2<UserInfoBean>() {
                    override fun onSuccess(data: UserInfoBean) {
                        // The returned user is not read here; the view reads the kept balance
                        // itself.
                        mRootView.onRewarded()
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
