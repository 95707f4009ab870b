/*
 * Pairs the delivery address list view with its presenter as a plain list of GoodsAddressBean
 * items, adding no calls of its own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface GoodsAddressListContract {

    interface View : ITSListView<GoodsAddressBean, Presenter>

    /**
     * Loads the user's delivery addresses.
     */
    interface Presenter : ITSListPresenter<GoodsAddressBean>
}
