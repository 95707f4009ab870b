/*
 * Runs checkout for a shop goods order. It loads the user's addresses, checks quantity limits and
 * the delivery region, and shows an optional pre-purchase notice. It then creates the order on an
 * IO thread and routes it by the pay type string to Alipay, WeChat Pay, or a plain submit. The
 * Alipay result is confirmed against the server order status before the shared order subscriber
 * reports to the view. WeChat gets a signed request and reports the outcome later through the
 * event-bus callback wxPayResult. Most failure paths end with updatePayButtonState so the view can
 * reset its pay button.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import androidx.fragment.app.Fragment

/**
 * One instance per fragment scope. The injected view is later cast to Fragment for the WeChat
 * install check, so the View implementation must be a Fragment.
 */
@FragmentScoped
class GoodsOrderPresenter @Inject constructor(rootView: GoodsOrderContract.View) : AppBasePresenter<GoodsOrderContract.View>(rootView), GoodsOrderContract.Presenter {
    /**
     * Field-injected after construction, so it must not be touched before injection. It creates
     * orders and queries order status after an Alipay payment.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository
    override fun getAddress() {
        // The address list comes from the base presenter's repository. The whole list goes to the
        // view, which is left to pick the default entry.
        addSubscription(mBaseDynamicRepository
                .getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.updateDefaultAddress(data)
                    }
                }))
    }

    override fun goPay(mPayType: String?,
                       mGoodsBean: GoodsBean,
                       mChooseNum: Int,
                       mGoodsAddressBean: GoodsAddressBean,
                       userRemark: String?,
                       commodityOption: GoodsOptionBean?,
                       is_orig_price: Boolean) {
        // Quantity limits are skipped when the view reports buying at the original price. The
        // region check always runs, and the checks run before any order request is made.
        if (!mRootView.checkIsBuyOrigin()) {
            if (!checkBuyQuantity(mChooseNum, mGoodsBean)) {
                return
            }
        }
        if (!checkRemoteArea(mGoodsBean, mGoodsAddressBean)) {
            return
        }
        // A null or empty notice buys at once. Otherwise the purchase waits until the user
        // confirms the notice popup.
        if (mGoodsBean.buying_read == null || mGoodsBean.buying_read.isEmpty()) {
            buyGoods(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption?.name, is_orig_price, mPayType)
        } else {
            mRootView.showBuyingReadingPop(mGoodsBean.buying_read, object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                // Declining the notice creates no order. It only resets the pay button.
                override fun onLeftClicked() {
                    mRootView.updatePayButtonState()
                }

                override fun onRightClicked() {
                    // This cast throws if the view is not a Fragment. With WeChat chosen and
                    // WeChat not installed, a warning is shown and no order is created.
                    if (mPayType == "WechatOrder" && !UMShareAPI.get((mRootView as Fragment)
                                    .activity).isInstall((mRootView as Fragment).activity, SHARE_MEDIA.WEIXIN)) {
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.please_install_app))
                        return
                    }
                    buyGoods(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption?.name, is_orig_price, mPayType)
                }
            })
        }
    }

    /**
     * 检查购买数量是否符合最小最大购买量的规定
     *
     * @param chooseNum    购买的数量
     * @param boughtGoods 实体类
     * @return true 检查通过
     */
    private fun checkBuyQuantity(chooseNum: Int, boughtGoods: GoodsBean): Boolean {
        // A limit of 0 means no limit. With order_min_qty 2 and chooseNum 1, the minimum popup
        // shows. With order_max_qty 5 and chooseNum 6, the maximum popup shows. Both branches
        // reset the pay button and return false.
        if (boughtGoods.order_min_qty != 0 && chooseNum < boughtGoods.order_min_qty) {
            mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_min_num_format, boughtGoods.order_min_qty))
            mRootView.updatePayButtonState()
            return false
        }
        if (boughtGoods.order_max_qty != 0 && chooseNum > boughtGoods.order_max_qty) {
            mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_max_num_format, boughtGoods.order_max_qty))
            mRootView.updatePayButtonState()
            return false
        }
        return true
    }

    /**
     * 检查是否存在不支持的地区，true 通过
     */
    private fun checkRemoteArea(boughtGoods: GoodsBean, selectedAddressBean: GoodsAddressBean): Boolean {
        // This is a substring match of the address province against each listed remote area, and
        // the first hit rejects the order. A null province or an empty remote_areas list always
        // passes.
        if (boughtGoods.remote_areas != null && !boughtGoods.remote_areas.isEmpty()) {
            for (str in boughtGoods.remote_areas) {
                if (selectedAddressBean.province != null && selectedAddressBean.province.contains(str)) {
                    mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.not_support_address))
                    mRootView.updatePayButtonState()
                    return false
                }
            }
        }
        return true
    }

    override fun onDetach() {}
    private fun buyGoods(boughtGoods: GoodsBean,
                         selectedAddressBean: GoodsAddressBean,
                         chooseNum: Int,
                         remark: String?,
                         commodityOption: String?,
                         originalPrice: Boolean,
                         payType: String?) {
        // The login user is read when buyGoods is called. Building the request and calling
        // createGoodsOrder both happen on an IO thread, so the network call never runs on the main
        // thread.
        val observable = Observable.just(AppApplication.getCurrentLoginAuth()?.user)
                .observeOn(Schedulers.io())
                .flatMap { userInfoBean: UserInfoBean? ->
                    val creatOrderRequestBean = CreatOrderRequestBean()
                    creatOrderRequestBean.commodity_id = boughtGoods.id
                    // The address id is widened to Long for the request bean.
                    creatOrderRequestBean.address_id = selectedAddressBean.id.toLong()
                    creatOrderRequestBean.quantity = chooseNum
                    creatOrderRequestBean.user_remark = remark
                    creatOrderRequestBean.commodity_option = commodityOption
                    creatOrderRequestBean.is_orig_price = originalPrice
                    // The pay type strings map to the server's pay_method values. Any other
                    // payType leaves pay_method unset, and that order goes through the plain
                    // submit path below.
                    if (payType == "AlipayOrder") {
                        creatOrderRequestBean.pay_method = "Alipay_AopApp"
                    } else if (payType == "WechatOrder") {
                        creatOrderRequestBean.pay_method = "WechatPay_App"
                    }
                    mShopRepository.createGoodsOrder(creatOrderRequestBean)
                }
        // The order observable is cold, so nothing is sent until one of these branches subscribes.
        if (payType == "AlipayOrder") {
            subscribeAlipay(observable)
        } else if (payType == "WechatOrder") {
            subscribeWechat(observable)
        } else {
            addSubscription(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(createOrderSubscriber))
        }
    }

    private fun subscribeAlipay(observable: Observable<GoodsOrderBean>) {
        // PayTask.payV2 blocks until the Alipay flow ends, so this step is kept on an IO thread.
        addSubscription(observable.observeOn(Schedulers.io())
                .flatMap { goodsOrderBean: GoodsOrderBean ->
                    val alipay = PayTask(mRootView.getCurrentActivity())
                    // The second argument asks the SDK to show its own loading UI.
                    val result: MutableMap<String, String> = alipay.payV2(goodsOrderBean.pay_data.sign, true)
                    // The order id is stashed in the result map because the next flatMap only
                    // receives this map and needs the id to query status.
                    result["orderId"] = goodsOrderBean.id.toString()
                    Observable.just(result)
                }
                .flatMap { pResult ->
                    if ("9000" == pResult["resultStatus"]) {
                        // On both success and pending, the server order status is queried rather
                        // than trusting the client result. The subscriber's onSuccess then runs on
                        // the status response.
                        mShopRepository.checkOrderStatus(pResult["orderId"]!!.toLong())
                    } else if ("8000" == pResult["resultStatus"]) {
                        // 支付结果确认中
                        mShopRepository.checkOrderStatus(pResult["orderId"]!!.toLong())
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        throw IllegalArgumentException(pResult["resultStatus"] + pResult["memo"])
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createOrderSubscriber))
    }

    /**
     * Only order creation is observed here. The actual payment result arrives later in
     * wxPayResult.
     */
    private fun subscribeWechat(observable: Observable<GoodsOrderBean>) {
        addSubscription(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    // Exceptions while creating a WeChat order always show the network error text,
                    // whatever the cause.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: GoodsOrderBean) {
                        val payData: WXPayInfo = data.pay_data
                        // A WeChat API handle is created and registered on every payment. The
                        // PayReq fields are copied one to one from the server's pay_data, and
                        // sendReq hands them to the WeChat app.
                        val api: IWXAPI = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity(), UmengConfig.WEIXIN_APPID, true)
                        // 将该app注册到微信
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val payRequest: PayReq = PayReq()
                        payRequest.appId = UmengConfig.WEIXIN_APPID
                        payRequest.partnerId = payData.partnerid
                        payRequest.prepayId = payData.prepayid
                        payRequest.packageValue = payData.packagestr
                        payRequest.nonceStr = payData.noncestr
                        payRequest.timeStamp = payData.timestamp
                        payRequest.sign = payData.sign
                        api.sendReq(payRequest)
                    }
                })
        )
    }

    // A new subscriber for every subscription
    private val createOrderSubscriber: BaseSubscribeForV2<GoodsOrderBean>
        get() = object : BaseSubscribeForV2<GoodsOrderBean>() {
            // The integration_check message gets the same result popup as the score_not_enough
            // server error. Otherwise, a non-empty message is shown as a snackbar and returns
            // early. A null message falls back to the generic retry text in the limit popup.
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                if (isIntegrationCheckError(throwable)) {
                    mRootView.showPayResultPop(2)
                } else {
                    if (throwable != null && !throwable.message.isNullOrEmpty()) {
                        mRootView.showSnackErrorMessage(throwable.message)
                        mRootView.updatePayButtonState()
                        return
                    }
                    mRootView.showGoodsBuyLimitPop(
                            throwable?.message ?: mContext.getString(R.string.data_error_retry_later)
                    )
                }
                mRootView.updatePayButtonState()
            }

            // A null message is replaced with the generic retry text before it is shown.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(
                        when(message){
                            null -> mContext.getString(R.string.data_error_retry_later)
                            else -> message
                        }
                )
                mRootView.updatePayButtonState()
            }

            override fun onSuccess(data: GoodsOrderBean) {
                // The paid score is deducted locally without refetching the user. For example,
                // total_score 300 calls updateScore(-300). Zero or negative totals change nothing.
                if (data.total_score > 0) {
                    AppApplication.updateScore(-data.total_score.toInt())
                }
                mRootView.showPayResultPop(0)
            }

            // This overrides the base error handling so HTTP errors can be read as buy-failure
            // bodies. handleHttpError gets the first chance and may consume the error. If not,
            // error_type picks the popup. Unknown or missing types show result popup 1 with the
            // parsed error message.
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    val httpExecption: HttpException = e
                    try {
                        if (httpExecption.response()?.errorBody() != null) {
                            val errorBodyString = ConvertUtils.getResponseBodyString(httpExecption.response())
                            if (handleHttpError(httpExecption.code(), errorBodyString)) {
                                return
                            }
                            val failBean: BuyGoodsFailBean = Gson().fromJson(errorBodyString, BuyGoodsFailBean::class.java)
                            if (failBean.error_type != null) {
                                when (failBean.error_type) {
                                    "buy_limit_qty_and_days" -> {
                                        mRootView.showGoodsBuyLimitPop(failBean.message)
                                    }
                                    "score_not_enough" -> {
                                        mRootView.showPayResultPop(2)
                                    }
                                    "order_min_qty" -> {
                                        mRootView.showGoodsBuyLimitPop(failBean.message)
                                    }
                                    "balance_not_enough" -> {
                                        mRootView.showGoodsBuyLimitPop(failBean.message)
                                    }
                                    "unsupported_area" -> {
                                        mRootView.showGoodsBuyLimitPop(failBean.message)
                                    }
                                    else -> {
                                        mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(errorBodyString))
                                    }
                                }
                            } else {
                                mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(errorBodyString))
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            // With no error body, there is nothing to parse, so the generic retry
                            // text is shown via onFailure.
                            onFailure(null, httpExecption.code())
                        }
                    } catch (all: Exception) {
                        // A body that fails to parse or convert falls back to exception handling
                        // of the original HttpException, not the parse error.
                        onException(e)
                    }
                } else {
                    onException(e)
                }
            }
        }

    /**
     * Receives the WeChat payment outcome posted under this tag. Code 0 shows the success popup
     * and -2, user cancel, shows the failure popup. Any other code only dismisses the snackbar,
     * and every case resets the pay button.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.code == 0) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.code == -2) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    override fun isIntegrationCheckError(throwable: Throwable?): Boolean {
        // Only an exact message of "integration_check" matches. A null or empty message never
        // matches.
        return throwable != null && !TextUtils.isEmpty(throwable.message) && ("integration_check" == throwable.message)
    }

    override fun useEventBus(): Boolean {
        // Returning true registers this presenter with the event bus so that wxPayResult can
        // receive events.
        return true
    }
}
