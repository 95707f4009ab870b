/*
 * Presenter of the refused-appeal screen. It fetches the order with its appeal and passes it to
 * the view. Server failures show as a snack, and exceptions go to handleException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class LookAppealRefusedPresenter @Inject constructor(rootView: LookAppealRefusedContract.View) :
        AppBasePresenter<LookAppealRefusedContract.View>(rootView), LookAppealRefusedContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Reads the order again from the server, with its appeal and the platform's answer.
     */
    override fun getOrderInfo(id: Long) {
        // The "appeal" argument asks for the appeal to come with the order.
        addSubscription(mShopRepository.getGoddsOrderById(id, "appeal", null, null)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean?) {
                        // A null body is ignored, leaving the screen as it was.
                        data?.let { mRootView.updateOrderInfo(it) }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleException(throwable)
                    }
                }))
    }
}
