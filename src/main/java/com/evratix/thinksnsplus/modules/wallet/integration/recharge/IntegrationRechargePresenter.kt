/*
 * Drives the points recharge screen. getIntegration loads the points config and passes it to the
 * view. recharge parses the typed yuan and asks BillRepository for a points recharge order on the
 * Alipay channel. It then opens Alipay with the order's pay_data and, on return, tells the view
 * the order waits. Server failures show as a snack message, and other errors go to
 * handleException.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alipay.sdk.app.PayTask
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Reads the points rules, then asks for a points recharge order and hands it to Alipay; the order
 * stays unpaid on the server until its payment is confirmed there.
 */
class IntegrationRechargePresenter @Inject constructor(rootView: IntegrationRechargeContract.View)
    : AppBasePresenter<IntegrationRechargeContract.View>(rootView), IntegrationRechargeContract.Presenter {

    @Inject
    lateinit var mBillRepository: BillRepository

    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository

    override fun getIntegration() {
        addSubscription(mBillRepository.getCurrency().subscribe(object : BaseSubscribeForV2<IntegrationConfigBean>() {
            override fun onSuccess(data: IntegrationConfigBean) {
                mRootView.showIntegration(data)
            }
        }))
    }

    override fun recharge(yuan: String) {
        val amount = yuan.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.recharge_amount_empty))
            return
        }
        // PayTask needs an Activity; if the view is not a Fragment or has no activity, the call
        // ends silently.
        val activity = (mRootView as? Fragment)?.activity as Activity? ?: return
        // The map runs on the io scheduler because payV2 waits for the Alipay flow to end. The
        // result is then moved back to the main thread before the view is touched.
        addSubscription(mBillRepository.rechargeCurrency(ConvertUtils.yuan2fen(amount.toFloat()).toLong(), "alipay")
                .observeOn(Schedulers.io())
                .map { order -> PayTask(activity).payV2(order.get("pay_data").asString, true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Map<String, String>>() {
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
