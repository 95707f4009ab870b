/*
 * Feeds the address list from the network only. There is no caching, and the full list is fetched
 * in one request. Every result or error is passed to the view with the caller's isLoadMore flag.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * @Describe 地址列表
 */
@FragmentScoped
class GoodsAddressListPresenter @Inject constructor(rootView: GoodsAddressListContract.View) :
        AppBasePresenter<GoodsAddressListContract.View>(rootView), GoodsAddressListContract.Presenter {

    /**
     * Nothing is stored locally, and the cache step reports a null cache, so data comes only from
     * requestNetData.
     */
    override fun insertOrUpdateData(data: List<GoodsAddressBean>, isLoadMore: Boolean): Boolean = false
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) = mRootView.onCacheResponseSuccess(null, isLoadMore)

    /**
     * maxId is not sent, so each call asks the repository for the whole list. Both the exception
     * and failure paths end in onResponseError; a failure passes null because it has no throwable.
     * addSubscription registers the request with the presenter.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        addSubscription(mBaseDynamicRepository.getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }
                }))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
