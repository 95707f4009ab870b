package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * An order's refund request as it stands; the buyer may withdraw it while it waits.
 */
interface LookRefundContract {

    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter {
        fun cancleRefundApply(mGoodsOrderBean: GoodsOrderBean)
    }
}
