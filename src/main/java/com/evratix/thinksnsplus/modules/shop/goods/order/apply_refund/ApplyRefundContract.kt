package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * The buyer's request to get money back for an order: a refund, or a return of the goods.
 */
interface ApplyRefundContract {

    interface View : IBaseView<Presenter> {
        /** "RF_APPLY" for a refund, "RT_APPLY" for a return. */
        fun getType(): String

        fun submitSuccessed()
    }

    interface Presenter : IBasePresenter {
        fun submit(id: Long, content: String, seletedGoodsImages: ArrayList<ImageBean>, price: Int, score: Int)
    }
}
