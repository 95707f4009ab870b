package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * A negotiated refund of a returned order: its offers, the seller agrees or refuses, the buyer
 * offers again after a refusal.
 */
interface LookNegotiateReturnContract {

    interface View : IBaseView<Presenter> {
        fun updateOrderInfo(goodsOrderBean: GoodsOrderBean)
    }

    interface Presenter : IBasePresenter {
        fun getOrderInfo(id: Long)

        fun agreeRefund(mGoodsOrderBean: GoodsOrderBean)
    }
}
