/*
 * Bridges the return-address form to the repositories. It fetches the user's saved addresses for
 * the form. It also approves the order's refund with the entered address and reports the outcome
 * as snackbars. Each request is registered through addSubscription. mShopRepository is
 * field-injected, so submitAddress works only after Dagger has run.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnAddressRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class RefundInputAddressPresenter @Inject constructor(rootView: RefundInputAddressContract.View) : AppBasePresenter<RefundInputAddressContract.View>(rootView), RefundInputAddressContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository


    /**
     * Only onSuccess is overridden, so failures here fall back to BaseSubscribeForV2's own
     * handling and leave the form unchanged.
     */
    override fun getDefaultAddress() {
        addSubscription(mBaseDynamicRepository.getGoodsAddress().subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }
        }))
    }

    override fun submitAddress(goodsOrderBean: GoodsOrderBean, mGoodsAddressBean: GoodsAddressBean) {
        // The refund id comes from the order, and the address fields are passed in the order city,
        // county, detail, name, phone, postcode, province. The bean's id and default flag are not
        // sent.
        addSubscription(mShopRepository.approveReturn(goodsOrderBean.refund.id, GoodsReturnRequestBean(null, GoodsReturnAddressRequestBean(mGoodsAddressBean.city, mGoodsAddressBean.county, mGoodsAddressBean.detail, mGoodsAddressBean.name, mGoodsAddressBean.phone, mGoodsAddressBean.postcode, mGoodsAddressBean.province))).subscribe(object : BaseSubscribeForV2<Any>() {
            // Any exception, such as a lost connection, shows the generic network error rather
            // than its own text.
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onSuccess(data: Any?) {
                // The fragment compares this exact string when the snackbar times out to decide
                // whether to close, so the two must stay in step.
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.handle_success))
            }
        }))
    }
}
