package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

interface GoodsBrandListContract {

    interface View : ITSListView<BrandBean, Presenter> {
        /**
         * The typed brand name the list is searched by; null or empty for every brand.
         */
        fun getKeyWords(): String?

        /**
         * The brand chosen so far, or null.
         */
        fun getChooseData(): BrandBean?
    }

    interface Presenter : ITSListPresenter<BrandBean>
}
