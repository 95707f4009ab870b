package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * The seller's answer to a buyer's refund request.
 */
interface HandleRefundContract {

    interface View : IBaseView<Presenter> {
        fun handleSuccess()
    }

    interface Presenter : IBasePresenter {
        /** Gives the money back as asked. */
        fun agreeRefund(goodsOrder: GoodsOrderBean)
    }
}
