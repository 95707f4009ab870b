package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * A list of goods orders: those the user bought, or those of the goods the user sells.
 */
interface GoodsOrderMsgListContract {

    interface View : ITSListView<GoodsOrderBean, Presenter> {

        /**
         * "user" lists the orders the user bought; the sales list keeps this default.
         */
        fun getUserType(): String = "seller"

        fun confirmOrderSuccess(position: Int)

        fun canceledOrderSuccess(data: GoodsOrderBean, position: Int)

        /**
         * The order's goods may be commented on; only the buyer's list does so.
         */
        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {}
    }

    interface Presenter : ITSListPresenter<GoodsOrderBean> {

        fun deleteOrder(position: Int)

        fun canceledOrder(data: GoodsOrderBean, position: Int)

        fun confirmOrdre(position: Int)

        fun udpateOrderAddress(address: GoodsAddressBean, position: Int)

        fun checkCanSendingComment(order: GoodsOrderBean)
    }
}
