package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.app.Activity
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * One order seen by its buyer or its seller, and what either may do with it.
 */
interface OrderDetailContract {

    interface View : IBaseView<Presenter> {
        fun getGoodOrder(): GoodsOrderBean?

        fun setGoodOrder(data: GoodsOrderBean?)

        fun getCurrentActivity(): Activity

        fun updateData()

        fun updatePayButtonState()

        fun updateGoodsOrder()

        fun showGoodsBuyLimitPop(tipStr: String)

        /**
         * payTag 0 paid, 2 not enough balance, else not paid.
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String?)

        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean)

        fun updateAddressSuccess(element: GoodsAddressBean)

        fun confirmOrderSuccess()

        fun canceledOrderSuccess(data: GoodsOrderBean)

        fun deleteOrderSuccess()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getOrderDetail(orderId: Long)

        /**
         * Pays the unpaid order again through the named channel ("WechatPay_App" or "Alipay_AopApp").
         */
        fun continueToPay(payType: String)

        fun canceledOrder(order: GoodsOrderBean)

        fun deleteOrder(order: GoodsOrderBean, isSaleOrder: Boolean)

        fun confirmOrder(orders: ArrayList<GoodsOrderBean>)

        fun udpateOrderAddress(address: GoodsAddressBean)

        fun checkCanSendingComment(order: GoodsOrderBean)
    }
}
