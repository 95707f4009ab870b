/*
 * Talks to the system repository for everything the member screen does: reading the member
 * settings, creating an order for a chosen card and handing it to the WeChat or Alipay app, and
 * upgrading the membership. Each request is added with addSubscription, and replies reach the view
 * only as snack messages or through getVipConfigSuccess. Both payment methods stop at once when
 * handleTouristControl returns true, and both use the same order call, differing only in the
 * channel string.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the member settings and orders member cards. A card is paid only through its channel,
 * which reports back on its own; until then the order stays unpaid and the screen says so.
 */
@FragmentScoped
class VipPresenter @Inject constructor(rootView: VipContract.View) :
        AppBasePresenter<VipContract.View>(rootView), VipContract.Presenter {

    override fun getVipConfig() {
        // Only success is handled here; failures fall to the subscriber's own defaults.
        addSubscription(systemRepository.vipConfig.subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
            override fun onSuccess(data: VipConfigBean) {
                mRootView.getVipConfigSuccess(data)
            }
        }))
    }

    override fun goPayWithWechat(level: String, duration: String) {
        if (handleTouristControl()) {
            return
        }
        addSubscription(systemRepository.createVipOrder(level, duration, "wechat")
                .subscribe(object : PaySubscriber() {
                    override fun onSuccess(data: WXPayInfo) {
                        // The app id is registered before the request is sent, and the request
                        // itself is filled field by field from the order the server created.
                        val api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = data.partnerid
                        request.prepayId = data.prepayid
                        request.packageValue = data.packagestr
                        request.nonceStr = data.noncestr
                        request.timeStamp = data.timestamp
                        request.sign = data.sign
                        // If WeChat is not installed, sendReq is not tried at all; either that or
                        // a refused request leaves the order unpaid and shows the unfinished
                        // warning.
                        if (!api.isWXAppInstalled || !api.sendReq(request)) {
                            mRootView.showSnackWarningMessage(mContext.getString(R.string.vip_pay_unfinished))
                        }
                    }
                }))
    }

    /**
     * payV2 waits for the Alipay flow, so it runs on the io scheduler.
     */
    override fun goPayWithAlipay(level: String, duration: String) {
        if (handleTouristControl()) {
            return
        }
        addSubscription(systemRepository.createVipOrder(level, duration, "alipay")
                .observeOn(Schedulers.io())
                .flatMap { data -> Observable.just(PayTask(null).payV2(data.sign, true)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Map<String, String>>() {
                    override fun onSuccess(data: Map<String, String>) {
                        // Any resultStatus other than "9000", a missing one included, counts as
                        // unfinished, and no success message is shown here.
                        if ("9000" != data["resultStatus"]) {
                            mRootView.showSnackWarningMessage(mContext.getString(R.string.vip_pay_unfinished))
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun upgradeVip() {
        addSubscription(systemRepository.upgradeVip().subscribe(object : BaseSubscribeForV2<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean) {
                // The signed-in user is swapped for the returned one only when someone is logged
                // in; the success message shows either way.
                AppApplication.getCurrentLoginAuth()?.user = data
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.vip_upgraded))
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    /**
     * Shared by the WeChat order so that its failure message reaches the view; each use supplies
     * its own onSuccess.
     */
    private abstract inner class PaySubscriber : BaseSubscribeForV2<WXPayInfo>() {
        override fun onFailure(message: String?, code: Int) {
            mRootView.showSnackErrorMessage(message)
        }
    }
}
