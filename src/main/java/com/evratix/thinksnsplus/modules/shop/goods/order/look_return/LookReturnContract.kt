package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * A return request as it stands: the buyer may withdraw it while it waits; once the parcel is back
 * the seller refunds, or opens a negotiation on the amount.
 */
interface LookReturnContract {

    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter {
        fun cancleReturnApply(goodsOrder: GoodsOrderBean)

        fun sureRecievedAndRefund(goodsOrder: GoodsOrderBean)

        fun openNegotiateRefund(goodsOrder: GoodsOrderBean)
    }
}
