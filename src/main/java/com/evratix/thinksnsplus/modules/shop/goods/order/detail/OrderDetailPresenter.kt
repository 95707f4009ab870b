/*
 * Presenter of the order detail for a buyer or a seller. Each action calls ShopRepository. Most
 * actions then reload the order with getGoddsOrderById and pass it through show. show stores the
 * order on the view, redraws it and broadcasts it, so the open order lists update too. All calls
 * subscribe through handle, except repayment, which has its own thread switching and pay result
 * pop.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.evratix.baseproject.config.UmengConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Reads the order of the detail from the server and sends what its buttons ask for.
 */
class OrderDetailPresenter @Inject constructor(rootView: OrderDetailContract.View)
    : AppBasePresenter<OrderDetailContract.View>(rootView), OrderDetailContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * The last argument 1 matches the query reload uses, so both give the same shape of order.
     */
    override fun getOrderDetail(orderId: Long) {
        handle(mShopRepository.getGoddsOrderById(orderId, null, null, 1)) { show(it) }
    }

    /**
     * The server gives the order its pay data; the payment itself goes to WeChat or Alipay, and
     * until they report paid the order stays unpaid.
     */
    override fun continueToPay(payType: String) {
        // With no order on the screen, nothing is sent.
        val order = mRootView.getGoodOrder() ?: return
        // For example, "WechatPay_App" takes the WeChat path and "Alipay_AopApp" the Alipay one.
        // Any type containing "Wechat" counts as WeChat.
        val wechat = payType.contains("Wechat")
        // PayTask.payV2 blocks until the Alipay flow ends, so the map runs on an io thread. The
        // result comes back to the main thread. Only resultStatus "9000" counts as paid.
        addSubscription(mShopRepository.repayOrder(order.id, payType)
                .observeOn(Schedulers.io())
                .map { repaid -> if (wechat) sendToWechat(repaid) else "9000" == PayTask(mRootView.getCurrentActivity()).payV2(repaid.pay_data?.sign, true)["resultStatus"] }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Boolean>() {
                    override fun onSuccess(paid: Boolean) {
                        // Paid shows payTag 0 with no text, else payTag 1 with the unfinished
                        // text. Either way the order is reloaded, so the screen shows the server's
                        // state.
                        mRootView.showPayResultPop(if (paid) 0 else 1, if (paid) null else mContext.getString(R.string.pay_unfinished))
                        getOrderDetail(order.id)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A server refusal of the repayment shows as not paid, with the server's
                        // message.
                        mRootView.showPayResultPop(1, message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }

    private fun sendToWechat(order: GoodsOrderBean): Boolean {
        // Without pay_data nothing is sent to WeChat.
        val data = order.pay_data ?: return false
        val api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true)
        // The app id is registered before sendReq, and the request carries the same id.
        api.registerApp(UmengConfig.WEIXIN_APPID)
        val request = PayReq()
        request.appId = UmengConfig.WEIXIN_APPID
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.packageValue = data.packagestr
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        request.sign = data.sign
        // WeChat answers later through its own callback; here only whether it took the request.
        api.isWXAppInstalled && api.sendReq(request)
        // The result of sendReq is dropped. A WeChat repayment therefore reaches onSuccess as
        // false and shows the unfinished pop before the reload.
        return false
    }

    override fun canceledOrder(order: GoodsOrderBean) {
        // The screen and the broadcast get the order as reloaded after the cancel, not the cancel
        // response itself.
        handle(mShopRepository.cancelOrder(order.id).flatMap { reload(order.id) }) {
            show(it)
            mRootView.canceledOrderSuccess(it)
        }
    }

    /**
     * The buyer removes the order from his orders, the seller from her sales.
     */
    override fun deleteOrder(order: GoodsOrderBean, isSaleOrder: Boolean) {
        // Traced: a sale order passes (null, 1, null) as the last three arguments, and a bought
        // order (1, null, null).
        handle(mShopRepository.deleteGoddsOrderById(order.id, null, null, if (isSaleOrder) null else 1,
                if (isSaleOrder) 1 else null, null)) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
            mRootView.deleteOrderSuccess()
        }
    }

    /**
     * Receipt of one order, or of several orders of one purchase at once.
     */
    override fun confirmOrder(orders: ArrayList<GoodsOrderBean>) {
        val order = mRootView.getGoodOrder() ?: return
        // An empty list sends nothing.
        if (orders.isEmpty()) {
            return
        }
        // One order uses the single confirm; two or more go in one call with all their ids.
        val confirm = if (orders.size == 1) mShopRepository.confirmOrder(orders[0].id)
        else mShopRepository.confirmMultipartOrders(orders.map { it.id })
        // The order reloaded is the one on the screen, whichever orders were confirmed.
        handle(confirm.flatMap { reload(order.id) }) {
            show(it)
            mRootView.confirmOrderSuccess()
        }
    }

    override fun udpateOrderAddress(address: GoodsAddressBean) {
        val order = mRootView.getGoodOrder() ?: return
        // The new address id goes in the last argument, narrowed to Int.
        handle(mShopRepository.deleteGoddsOrderById(order.id, null, null, null, null, address.id.toInt())) {
            mRootView.updateAddressSuccess(address)
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.udpate_address_successed))
        }
    }

    /**
     * Comments go on goods that still exist.
     */
    override fun checkCanSendingComment(order: GoodsOrderBean) {
        val goods = order.commodity
        // A missing goods, or one with any non-empty deleted_at, stops here with a warning.
        if (goods == null || !TextUtils.isEmpty(goods.deleted_at)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.goods_has_deleted))
            return
        }
        mRootView.goSendGoodsComment(order)
    }

    private fun reload(orderId: Long): Observable<GoodsOrderBean> = mShopRepository.getGoddsOrderById(orderId, null, null, 1)

    /**
     * The fresh order goes to the screen and to the order lists.
     */
    private fun show(order: GoodsOrderBean) {
        mRootView.setGoodOrder(order)
        mRootView.updateData()
        // Subscribers tagged "event_update_goods_order" receive the same order object.
        EventBus.getDefault().post(order, "event_update_goods_order")
    }

    /**
     * done runs only on success. Failures show the server message in a snack, and exceptions go to
     * handleException. The subscription is kept with addSubscription.
     */
    private fun <T> handle(call: Observable<T>, done: (T) -> Unit) {
        addSubscription(call.subscribe(object : BaseSubscribeForV2<T>() {
            override fun onSuccess(data: T) {
                done(data)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                handleException(throwable)
            }
        }))
    }
}
