package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * The seller agrees to a return and gives the address the goods go back to.
 */
interface RefundInputAddressContract {

    interface View : IBaseView<Presenter> {
        /** The seller's saved addresses, to fill the form with the default one. */
        fun updateDefaultAddress(data: List<GoodsAddressBean>)
    }

    interface Presenter : IBasePresenter {
        fun getDefaultAddress()

        fun submitAddress(goodsOrderBean: GoodsOrderBean, mGoodsAddressBean: GoodsAddressBean)
    }
}
