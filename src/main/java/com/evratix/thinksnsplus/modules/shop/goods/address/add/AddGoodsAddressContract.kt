package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface AddGoodsAddressContract {

    interface View : IBaseView<Presenter> {

        /**
         * The server holds the address as given back.
         */
        fun onAddressSaved(address: GoodsAddressBean)

        fun onAddressDeleted(id: Int)

        fun onRequestFailed(message: String?)
    }

    interface Presenter : IBasePresenter {

        /**
         * Adds the address (id 0) or saves the changes of an existing one.
         */
        fun saveAddress(address: GoodsAddressBean)

        fun deleteAddress(address: GoodsAddressBean)
    }
}
