/*
 * Contract for listing an order's parcels, where the view supplies the order whose id the
 * presenter loads by.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * The parcels an order was sent in.
 */
interface LogisticListContract {

    interface View : ITSListView<ExpressInfoBean, Presenter> {
        /**
         * Declared non-null, so implementations must always return an order.
         */
        fun getGoodsOrder(): GoodsOrderBean
    }

    interface Presenter : ITSListPresenter<ExpressInfoBean>
}
