/*
 * Reads one parcel, or deletes one, through ShopRepository, adding each request as a subscription
 * and showing server failures as the server's message. Refreshing does not page: it rereads the
 * whole parcel named by the view and hands it to getDataSuccesss, not to the list callbacks.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

/**
 * Reads one parcel (a delivery, or a return parcel when the view says so) and deletes a delivery.
 */
@FragmentScoped
class LogisticListDetailPresenter @Inject constructor(rootView: LogisticListDetailContract.View)
    : AppBasePresenter<LogisticListDetailContract.View>(rootView), LogisticListDetailContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun getSingleExpressInfo(expressId: Long) {
        // The view decides the endpoint: a return parcel is read through getRefundExpress and any
        // other through getSingleExpress, both with the same id.
        val request = if (mRootView.isRefundExpress()) mShopRepository.getRefundExpress(expressId) else mShopRepository.getSingleExpress(expressId)
        addSubscription(request.subscribe(object : BaseSubscribeForV2<ExpressInfoBean>() {
            override fun onSuccess(data: ExpressInfoBean) {
                mRootView.getDataSuccesss(data)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    override fun delExpressInfo(expressId: Long) {
        addSubscription(mShopRepository.delExpress(expressId).subscribe(object : BaseSubscribeForV2<Any>() {
            // Success only shows a message; the view is not told to reload or close.
            override fun onSuccess(data: Any) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId and isLoadMore are ignored; the id comes from the view's current parcel, converted
        // to Long.
        getSingleExpressInfo(mRootView.getExpressInfo().id.toLong())
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no cache, so this reports null at once for whichever load was asked.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false and stores nothing.
     */
    override fun insertOrUpdateData(data: MutableList<ExpressDetailBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
