package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import com.evratix.baseproject.base.ImageBean
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * The buyer writes to the platform about an order: feedback or an appeal, with pictures.
 */
interface ContactPlatformContract {

    interface View : IBaseView<Presenter> {
        /** ContactPlatformFragment.TYPE_FEEDBACK or TYPE_APPEAL. */
        fun getType(): Int

        fun submitSuccessed()
    }

    interface Presenter : IBasePresenter {
        fun submit(orderId: Long, content: String, images: ArrayList<ImageBean>)
    }
}
