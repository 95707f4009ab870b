package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * Registers a parcel: the seller's delivery of one or several orders, the buyer's return parcel, or
 * a change to a parcel already registered.
 */
interface ExpressInputContract {

    interface View : IBaseView<Presenter> {
        fun sendSuccess(expressInfo: ExpressInfoBean)
    }

    interface Presenter : IBasePresenter {
        fun sendExpress(expressInfo: ExpressInfoBean?, orders: List<GoodsOrderBean>?, orderId: Long, isRefund: Boolean,
                        company: ExpressCompany, number: String, remark: String)
    }
}
