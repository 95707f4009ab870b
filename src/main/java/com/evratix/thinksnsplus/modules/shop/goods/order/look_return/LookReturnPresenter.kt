/*
 * Carries out the three actions on a return request: withdrawing it, confirming the parcel came
 * back and refunding, or confirming it came back and opening a negotiation on the amount. Each
 * action passes the order's refund id to its own ShopRepository call and gives the resulting
 * Observable to handle. handle subscribes, registers the subscription with the base presenter, and
 * reports success, a server failure's message or an exception to the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Observable
import javax.inject.Inject

@FragmentScoped
class LookReturnPresenter @Inject constructor(rootView: LookReturnContract.View) : AppBasePresenter<LookReturnContract.View>(rootView), LookReturnContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun cancleReturnApply(goodsOrder: GoodsOrderBean) {
        // Withdrawing a return uses the same repository call as withdrawing a refund request,
        // keyed by the refund's id.
        handle(mShopRepository.cancelRefundApply(goodsOrder.refund.id))
    }

    override fun sureRecievedAndRefund(goodsOrder: GoodsOrderBean) {
        handle(mShopRepository.confirmReceiveAndReturn(goodsOrder.refund.id))
    }

    override fun openNegotiateRefund(goodsOrder: GoodsOrderBean) {
        handle(mShopRepository.confirmReceiveAndOpenNegotiate(goodsOrder.refund.id))
    }

    /**
     * Each action ends with the handle_success message, on which the fragment closes.
     */
    private fun handle(request: Observable<Any>) {
        // All three actions share this subscriber, so their outcomes look the same on screen.
        addSubscription(request.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                // The qualified this picks the presenter's handleException rather than any member
                // of the anonymous subscriber object.
                this@LookReturnPresenter.handleException(throwable)
            }
        }))
    }
}
