/*
 * Turns the inputs of the express screen into one of four shop requests, then reports the outcome
 * to the view; on success the view gets the parcel info the server returned.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

class ExpressInputPresenter @Inject constructor(rootView: ExpressInputContract.View)
    : AppBasePresenter<ExpressInputContract.View>(rootView), ExpressInputContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun sendExpress(expressInfo: ExpressInfoBean?, orders: List<GoodsOrderBean>?, orderId: Long, isRefund: Boolean,
                             company: ExpressCompany, number: String, remark: String) {
        val bean = SendExpressBean()
        bean.setCompany_id(company.id)
        bean.setNumber(number)
        bean.setRemark(remark)
        // The first matching case wins. An existing parcel is updated whatever the other arguments
        // say, and a refund adds the buyer's return parcel for orderId. More than one order adds
        // one parcel for all their ids; otherwise the first order's id is used, or orderId when
        // orders is null or empty. For example, orders null with orderId 7 goes to addExpress for
        // order 7.
        val request = when {
            expressInfo != null -> mShopRepository.updExpress(expressInfo.id.toLong(), company.id, number, remark)
            isRefund -> mShopRepository.addBuyerRefundExpress(bean.apply { setOrder_id(orderId) })
            orders != null && orders.size > 1 -> mShopRepository.addMultipleExpress(bean.apply { setOrders(orders.map { it.id }) })
            else -> mShopRepository.addExpress(bean.apply { setOrder_id(orders?.firstOrNull()?.id ?: orderId) })
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.express_sending))
        addSubscription(request.subscribe(object : BaseSubscribeForV2<ExpressInfoBean>() {
            override fun onSuccess(data: ExpressInfoBean) {
                mRootView.sendSuccess(data)
            }

            // Server failures show the server's message, while exceptions show a generic network
            // error instead.
            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.network_anomalies))
            }
        }))
    }
}
