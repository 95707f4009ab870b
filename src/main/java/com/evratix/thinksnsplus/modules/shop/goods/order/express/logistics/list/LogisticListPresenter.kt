/*
 * Fetches all parcels of the view's order in a single request and reports them to the list view.
 * There is no cache and no paging, and maxId is ignored.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

/**
 * Loads the parcels of the view's order from the server.
 */
@FragmentScoped
class LogisticListPresenter @Inject constructor(rootView: LogisticListContract.View)
    : AppBasePresenter<LogisticListContract.View>(rootView), LogisticListContract.Presenter {

    @Inject
    lateinit var shopRepository: ShopRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The order id is read from the view on each refresh.
        addSubscription(shopRepository.getExpressList(mRootView.getGoodsOrder().id)
                .subscribe(object : BaseSubscribeForV2<MutableList<ExpressInfoBean>>() {
                    override fun onSuccess(data: MutableList<ExpressInfoBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // A server failure is wrapped in an Exception carrying the server's
                        // message, so both error paths reach onResponseError in the same way.
                        mRootView.onResponseError(Exception(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Reports null at once, since nothing is cached.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false, since results are not stored.
     */
    override fun insertOrUpdateData(data: MutableList<ExpressInfoBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
