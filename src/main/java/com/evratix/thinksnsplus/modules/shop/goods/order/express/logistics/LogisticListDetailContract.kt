/*
 * Contract for one parcel's detail screen. The view says whether the parcel is a return parcel and
 * which parcel it shows, and receives the parcel once it is read. The presenter reads or deletes a
 * parcel by id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean

/**
 * One parcel and its traces; the seller may edit or delete it.
 */
interface LogisticListDetailContract {

    interface View : ITSListView<ExpressDetailBean, Presenter> {
        fun isRefundExpress(): Boolean

        fun getDataSuccesss(expressInfo: ExpressInfoBean)

        /**
         * Declared non-null, so the view must always have a parcel to give.
         */
        fun getExpressInfo(): ExpressInfoBean
    }

    interface Presenter : ITSListPresenter<ExpressDetailBean> {
        fun getSingleExpressInfo(expressId: Long)

        fun delExpressInfo(expressId: Long)
    }
}
