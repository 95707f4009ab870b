/*
 * Turns a fen amount into an Alipay payment. recharge asks BillRepository for a recharge order on
 * the Alipay channel and opens Alipay with the order's pay_data. On return it tells the view the
 * order waits. Server failures show as a snack, and other errors go to handleException.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Asks the server for a recharge order, then hands its pay data to Alipay; the order stays unpaid
 * on the server until Alipay's payment is confirmed there.
 */
class RechargePresenter @Inject constructor(rootView: RechargeContract.View)
    : AppBasePresenter<RechargeContract.View>(rootView), RechargeContract.Presenter {

    @Inject
    lateinit var mBackgroundRequestTaskBeanGreenDao: BackgroundRequestTaskBeanGreenDaoImpl

    @Inject
    lateinit var mBillRepository: BillRepository

    override fun recharge(amount: Long) {
        // PayTask needs an Activity; a view that is not a Fragment with an activity ends the call
        // silently.
        val activity = (mRootView as? androidx.fragment.app.Fragment)?.activity as Activity? ?: return
        // The amount is used as given; the fragment has already refused amounts not above zero.
        addSubscription(mBillRepository.recharge(amount, "alipay")
                .observeOn(Schedulers.io())
                .map { order -> PayTask(activity).payV2(order.get("pay_data").asString, true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Map<String, String>>() {
                    // The map Alipay returns is not read; the view only shows the waiting text.
                    override fun onSuccess(data: Map<String, String>) {
                        mRootView.onRechargeWaiting()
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
