/*
 * Loads pages of brands for the picker from ShopRepository, filtered by the view's current
 * keyword. Only one request is kept running at a time. Every outcome is reported back to the view
 * with the same isLoadMore flag the request was made with. No local cache is read or written.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class GoodsBrandListPresenter @Inject constructor(rootView: GoodsBrandListContract.View) : AppBasePresenter<GoodsBrandListContract.View>(rootView), GoodsBrandListContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository
    var subscription: Subscription? = null
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Nothing is cached, so null is reported at once.
        rootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // An earlier request that is still running is cancelled, so results for an older keyword
        // cannot arrive after those for a newer one.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription?.unsubscribe()
        }
        // Load-more continues from the current list size. For example, with 20 brands shown the
        // next call asks for DEFAULT_PAGE_SIZE items from offset 20, while a refresh starts at 0.
        subscription = mShopRepository.getBrands(rootView.getKeyWords(),limit = TSListFragment.DEFAULT_PAGE_SIZE, offset = if (isLoadMore) rootView.listDatas.size else 0)
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        rootView.onResponseError(throwable, isLoadMore)
                    }

                    // A failed response carries no throwable, so null is passed to the view's
                    // error handler.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        rootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<BrandBean>) {
                        rootView.onNetResponseSuccess(data, isLoadMore)
                    }

                })
        addSubscription(subscription!!)
    }

    override fun insertOrUpdateData(data: MutableList<BrandBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
