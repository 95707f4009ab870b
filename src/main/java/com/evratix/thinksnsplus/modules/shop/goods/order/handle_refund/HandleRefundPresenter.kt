/*
 * Approves the refund of a goods order on the server and reports the outcome to the screen.
 * agreeRefund sends the order's refund id to ShopRepository.approveRefund and registers the
 * subscription with the base presenter. On success the view shows the handle_success message and
 * then gets handleSuccess. A server failure shows the server's message, and an exception goes to
 * the base presenter's handleException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class HandleRefundPresenter @Inject constructor(rootView: HandleRefundContract.View)
    : AppBasePresenter<HandleRefundContract.View>(rootView), HandleRefundContract.Presenter {

    /**
     * Field-injected by the component after the constructor runs, so it is only usable once
     * injection is done.
     */
    @Inject
    lateinit var shopRepository: ShopRepository

    override fun agreeRefund(goodsOrder: GoodsOrderBean) {
        addSubscription(shopRepository.approveRefund(goodsOrder.refund.id).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
                mRootView.handleSuccess()
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                handleException(throwable)
            }
        }))
    }
}
