/*
 * Loads one level of areas from the repository and hands it to the view as a single result with no
 * further pages. The province and city the view has picked so far, null where not yet picked,
 * choose the level. Failures and exceptions run the subscriber's base handling first, then call
 * onResponseError. No caching is done: the cache request answers with null at once, and
 * insertOrUpdateData reports false.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.LocationBean
import javax.inject.Inject

@FragmentScoped
class AreaListPresenter @Inject constructor(rootView: AreaListContract.View) :
        AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter {

    /**
     * One level of areas comes in one request; there are no further pages.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId is not used; only the view's picks at the time of the call decide what loads.
        addSubscription(mBaseDynamicRepository.getAreas(mRootView.getProvince(), mRootView.getCity())
                .subscribe(object : BaseSubscribeForV2<List<LocationBean>>() {
                    override fun onSuccess(data: List<LocationBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A server failure carries no throwable, so null is passed.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    /**
     * Answers at once with no data, so the list waits on the network request.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) = mRootView.onCacheResponseSuccess(null, isLoadMore)

    override fun insertOrUpdateData(data: List<LocationBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
