/*
 * Loads express companies for the search fragment from ShopRepository and delivers them on the
 * main thread through NetDataSubscriber. Each new request cancels the one before it, so only the
 * latest query can fill the list. Cache requests report an empty result at once, and
 * insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.text.TextUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class CompanyListPresenter @Inject constructor(rootView: CompanyListContract.View) : AppBasePresenter<CompanyListContract.View>(rootView), CompanyListContract.Presenter {


    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Holds the request in flight so a newer keystroke can cancel it.
     */
    var subscription: Subscription? = null


    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling stops a slower, older query from overwriting the results of the current one.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
        var mId = 0L
        // The offset stays 0 for an empty query or when maxId is 0. Otherwise it is the count
        // already loaded; for example, 20 rows with query "sf" and load-more give mId = 20.
        if ((maxId == null || maxId != 0L) && !TextUtils.isEmpty(mRootView.getSearchKeyWords())) {
            mId = mRootView.getListDatas().size.toLong()
        }
        // An empty query sends type 1 (DEFAULT_PAGE_NUM) and any other query sends null; the same
        // type goes to NetDataSubscriber.
        val type = if (TextUtils.isEmpty(mRootView.getSearchKeyWords())) CompanyListFragment.DEFAULT_PAGE_NUM else null

        subscription = mShopRepository.getExpressCompanies(type, mRootView.getSearchKeyWords(), mId, TSListFragment.DEFAULT_PAGE_SIZE, CompanyListFragment.ORDER_BY_USAGES_DESC, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDataSubscriber(type, this, isLoadMore))
        // Registering ties the request to the presenter's subscription cleanup, alongside the
        // manual cancel above.
        addSubscription(subscription)
    }

    override fun insertOrUpdateData(data: MutableList<ExpressCompany>, isLoadMore: Boolean): Boolean {
        return false
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

}
