package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * An order whose appeal the platform refused: what was appealed and the platform's answer.
 */
interface LookAppealRefusedContract {

    interface View : IBaseView<Presenter> {
        fun updateOrderInfo(goodsOrderBean: GoodsOrderBean)
    }

    interface Presenter : IBasePresenter {
        fun getOrderInfo(id: Long)
    }
}
