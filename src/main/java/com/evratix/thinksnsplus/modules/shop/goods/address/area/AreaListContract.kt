package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.LocationBean

interface AreaListContract {

    interface View : ITSListView<LocationBean, Presenter> {

        /**
         * The province picked so far, or null while provinces are listed.
         */
        fun getProvince(): String?

        /**
         * The city picked so far, or null while provinces or cities are listed.
         */
        fun getCity(): String?
    }

    /**
     * Lists the areas under what the view picked so far.
     */
    interface Presenter : ITSListPresenter<LocationBean>
}
