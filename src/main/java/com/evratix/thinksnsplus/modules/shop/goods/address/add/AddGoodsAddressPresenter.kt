/*
 * Sends an address to the repository to be saved or deleted and reports the outcome to the address
 * editor view. A save reports the address from the server's answer, and a delete reports the id of
 * the address passed in. A failure or exception in either request becomes one onRequestFailed call
 * carrying its message. Each request is registered with addSubscription.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * Saves and deletes a delivery address through the server.
 */
@FragmentScoped
class AddGoodsAddressPresenter @Inject constructor(rootView: AddGoodsAddressContract.View) :
        AppBasePresenter<AddGoodsAddressContract.View>(rootView), AddGoodsAddressContract.Presenter {

    override fun saveAddress(address: GoodsAddressBean) {
        addSubscription(mBaseDynamicRepository.saveGoodsAddress(address)
                .subscribe(object : BaseSubscribeForV2<GoodsAddressBean>() {
                    override fun onSuccess(data: GoodsAddressBean) {
                        // The view gets the server's bean, not the argument, so what it shows is
                        // what the server stored.
                        mRootView.onAddressSaved(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.onRequestFailed(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        // An exception without a message reaches the view as a null message.
                        mRootView.onRequestFailed(throwable?.message)
                    }
                }))
    }

    override fun deleteAddress(address: GoodsAddressBean) {
        addSubscription(mBaseDynamicRepository.deleteGoodsAddress(address.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        // The answer's body is ignored; the id reported is the argument's,
                        // captured by this closure.
                        mRootView.onAddressDeleted(address.id)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.onRequestFailed(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onRequestFailed(throwable?.message)
                    }
                }))
    }
}
