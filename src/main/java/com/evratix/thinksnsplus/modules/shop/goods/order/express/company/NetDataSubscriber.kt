package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany

/**
 * Hands a page of express companies to the list; a request by type (the popular ones) is also kept
 * as the list shown while nothing is typed.
 */
class NetDataSubscriber(private val type: Int?, private val presenter: CompanyListPresenter, private val isLoadMore: Boolean)
    : BaseSubscribeForV2<MutableList<ExpressCompany>>() {

    override fun onSuccess(data: MutableList<ExpressCompany>) {
        if (type != null) {
            presenter.rootView.setHotCompanyList(data)
        }
        presenter.rootView.onNetResponseSuccess(data, isLoadMore)
    }

    override fun onFailure(message: String, code: Int) {
        super.onFailure(message, code)
        presenter.rootView.onResponseError(Exception(message), isLoadMore)
    }

    override fun onException(throwable: Throwable) {
        super.onException(throwable)
        presenter.rootView.onResponseError(throwable, isLoadMore)
    }
}
