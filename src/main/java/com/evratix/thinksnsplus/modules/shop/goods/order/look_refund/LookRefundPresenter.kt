/*
 * Cancels a refund application. cancleRefundApply sends the order's refund id to ShopRepository
 * and reports the result to the view as a snack, then registers the subscription through
 * addSubscription.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.R
import javax.inject.Inject

@FragmentScoped
class LookRefundPresenter @Inject constructor(rootView : LookRefundContract.View) : AppBasePresenter<LookRefundContract.View>(rootView), LookRefundContract.Presenter{

    @Inject
    lateinit var mShopRepository: ShopRepository
    override fun cancleRefundApply(mGoodsOrderBean: GoodsOrderBean) {
        // The order's refund must be non-null, because its id selects the application to cancel.
        val subscribe = mShopRepository.cancelRefundApply(mGoodsOrderBean.refund.id).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                // LookRefundFragment closes the screen only when it sees this exact text, so
                // changing the message here stops that.
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            // Exceptions go to the presenter's shared handleException instead of a snack here.
            override fun onException(throwable: Throwable?) {
                this@LookRefundPresenter.handleException(throwable)
            }

        })

        addSubscription(subscribe)
    }
}
