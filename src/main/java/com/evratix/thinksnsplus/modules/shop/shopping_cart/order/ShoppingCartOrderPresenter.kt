/*
 * Drives the order screen against the server. getAddress and updateGoodsNum refresh the address
 * choices and quantities on the view. goPay turns the goods ids, address and remark into one cart
 * order request and then forks by payment type. The Alipay branch pays and checks the order in one
 * chain. The WeChat branch only opens WeChat, and its result comes back later through the event
 * bus to wxPayResult. Failures from either branch go through payFailed, which shows the reason and
 * resets the pay button.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import com.alipay.sdk.app.PayTask
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Places the order of the chosen cart goods on the server (which takes them out of the cart) and
 * hands its payment to WeChat or Alipay; the order stays unpaid until they report it paid.
 */
@FragmentScoped
class ShoppingCartOrderPresenter @Inject constructor(rootView: ShoppingCartOrderContract.View) :
        AppBasePresenter<ShoppingCartOrderContract.View>(rootView), ShoppingCartOrderContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun getAddress() {
        addSubscription(mBaseDynamicRepository.getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.updateDefaultAddress(data)
                    }
                }))
    }

    override fun updateGoodsNum(quantity: Int, position: Int) {
        // The item is taken before the request and its quantity is set only when the server
        // accepts, so a failure keeps the old count.
        val item = mRootView.shoppingCartData[position]
        addSubscription(mShopRepository.changeShoppingCartNum(item.id, ShoppingCartUpdateRequestBean(quantity))
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        item.quantity = quantity
                        mRootView.updateGoodsNumSuccess()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun goPay(payType: String?, data: List<ShoppingCartOrderBean>, address: GoodsAddressBean, remark: String?) {
        // Only the cart item ids are sent, not their quantities, and the address id is widened to
        // Long.
        val request = ShoppingCartRequestBean(data.map { it.id }, address.id.toLong(), remark)
        // Any payType other than AlipayOrder, null included, takes the WeChat branch.
        if (payType == "AlipayOrder") {
            // The order is created, then payV2 runs on an io thread because it blocks while
            // Alipay's screen is open. The results return on the main thread.
            addSubscription(mShopRepository.createAlipayCartOrder(request)
                    .observeOn(Schedulers.io())
                    .flatMap { order: GoodsOrderBean ->
                        val result = PayTask(mRootView.getCurrentActivity()).payV2(order.pay_data?.sign, true)
                        // 9000 paid, 8000 still being confirmed: the server tells which
                        if ("9000" == result["resultStatus"] || "8000" == result["resultStatus"]) {
                            // An order returned by the status check reaches onSuccess, which shows
                            // the paid popup.
                            mShopRepository.checkOrderStatus(order.id)
                        } else {
                            // Any other status becomes an error whose message is the status
                            // followed by Alipay's memo, and payFailed shows it.
                            Observable.error(IllegalArgumentException(result["resultStatus"] + result["memo"]))
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                        override fun onSuccess(data: GoodsOrderBean) {
                            mRootView.showPayResultPop(0)
                        }

                        // onError is overridden, so server refusals, Alipay failures and status
                        // check errors all reach payFailed.
                        override fun onError(e: Throwable) {
                            payFailed(e)
                        }
                    }))
        } else {
            addSubscription(mShopRepository.createWechatCartOrder(request)
                    .subscribe(object : BaseSubscribeForV2<WXPayInfo>() {
                        override fun onSuccess(data: WXPayInfo) {
                            // Every field except the app id comes from the server's prepay data.
                            // sendReq only opens WeChat, and the outcome arrives at wxPayResult.
                            val api = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity(), UmengConfig.WEIXIN_APPID, true)
                            api.registerApp(UmengConfig.WEIXIN_APPID)
                            val payRequest = PayReq()
                            payRequest.appId = UmengConfig.WEIXIN_APPID
                            payRequest.partnerId = data.partnerid
                            payRequest.prepayId = data.prepayid
                            payRequest.packageValue = data.packagestr
                            payRequest.nonceStr = data.noncestr
                            payRequest.timeStamp = data.timestamp
                            payRequest.sign = data.sign
                            api.sendReq(payRequest)
                        }

                        override fun onError(e: Throwable) {
                            payFailed(e)
                        }
                    }))
        }
    }

    /**
     * The server's refusal (no address, goods off the shelf, ...) or the payment app's failure.
     */
    private fun payFailed(e: Throwable) {
        // An HttpException's body is parsed for the server's message. Other errors use their own
        // message, and a null message shows as empty.
        val message = if (e is HttpException) ConvertUtils.praseErrorMessage(ConvertUtils.getResponseBodyString(e.response())) else e.message
        mRootView.showGoodsBuyLimitPop(message ?: "")
        mRootView.updatePayButtonState()
    }

    /**
     * What WeChat reports: 0 paid, -2 cancelled.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Codes other than 0 and -2 only dismiss the snack bar, and the pay button is reset in
        // every case.
        when (wxPayResult.code) {
            0 -> mRootView.showPayResultPop(0)
            -2 -> mRootView.showPayResultPop(1)
            else -> mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    /**
     * The event bus needs this to deliver wxPayResult to this presenter.
     */
    override fun useEventBus(): Boolean = true
}
