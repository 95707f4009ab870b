/*
 * Loads one goods order with its related data for the negotiated-return screen and lets the user
 * approve the negotiation. Both methods call the injected shop repository and register the
 * subscription. They report back through the view's snackbar methods, and exceptions go to
 * handleException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class LookNegotiateReturnPresenter @Inject constructor(rootView: LookNegotiateReturnContract.View) :
        AppBasePresenter<LookNegotiateReturnContract.View>(rootView), LookNegotiateReturnContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun getOrderInfo(id: Long) {
        // The include string asks in one request for users, shopkeeper, express companies, refund
        // expresses and negotiates, apply and appeal; agreeRefund later relies on
        // refund.negotiates being present.
        addSubscription(mShopRepository.getGoddsOrderById(id, "user,shopkeeper,expresses.company,refund.expresses.company,refund.negotiates,apply,appeal", null, null)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean?) {
                        data?.let {
                            // Sub orders get the parent order's user and shopkeeper copied in
                            // before the view receives the order; a null result leaves the view
                            // untouched.
                            data.sub_orders.forEach { goodsOrderBean ->
                                goodsOrderBean.user = data.user
                                goodsOrderBean.shopkeeper = data.shopkeeper
                            }
                            mRootView.updateOrderInfo(data)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleException(throwable)
                    }
                })
        )
    }

    override fun agreeRefund(mGoodsOrderBean: GoodsOrderBean) {
        var negotiates = mGoodsOrderBean.refund!!.negotiates
        // Only the first negotiation entry is approved. A null refund or null first entry throws
        // from the !! checks, and an empty list throws on index 0, before any request is sent.
        addSubscription(mShopRepository.approveNegotiateReturn(negotiates[0]!!.id)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {
                        // Success only shows a message; the displayed order is not reloaded here.
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleException(throwable)
                    }
                })
        )
    }
}
