package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * The buyer's new offer once the seller has the returned goods and opened a negotiation.
 */
interface ApplyNegotiateContract {

    interface View : IBaseView<Presenter> {
        fun submitSuccessed()
    }

    interface Presenter : IBasePresenter {
        fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>, price: Int, score: Int)
    }
}
