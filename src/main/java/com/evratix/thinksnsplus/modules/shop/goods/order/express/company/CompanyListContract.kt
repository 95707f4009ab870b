package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany

/**
 * The express companies to choose from: the popular ones, or those whose name holds the typed words.
 */
interface CompanyListContract {

    interface View : ITSListView<ExpressCompany, Presenter> {
        fun getSearchKeyWords(): String

        fun setHotCompanyList(expressCompanys: List<ExpressCompany>)
    }

    interface Presenter : ITSListPresenter<ExpressCompany>
}
