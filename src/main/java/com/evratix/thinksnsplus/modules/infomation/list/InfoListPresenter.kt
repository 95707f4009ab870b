/*
 * List presenter for a news page. requestNetData picks either the collected news or the view's
 * category, pages by offset, and reports rows or errors through the list view callbacks. A refresh
 * of a category page also shows the banner adverts read from the local advert store. Nothing is
 * cached, so the cache callback always gets null. Only one request runs at a time, because each
 * new one cancels the previous one.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import rx.Subscription
import javax.inject.Inject

/**
 * Lists the news of the view's category (with the banner's adverts), or the news the user collected.
 */
@FragmentScoped
class InfoListPresenter @Inject constructor(rootView: InfoListContract.View)
    : AppBasePresenter<InfoListContract.View>(rootView), InfoListContract.Presenter {

    @Inject
    lateinit var mInfoRepository: InfoRepository

    @Inject
    lateinit var mAllAdvertListBeanGreenDao: AllAdvertListBeanGreenDaoImpl

    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling the previous request means a slow earlier page cannot land after a later
        // refresh or load-more.
        subscription?.unsubscribe()
        // The view's max id is the number of rows it holds: the offset of the next page.
        val offset = if (isLoadMore && maxId != null) maxId.toInt() else null
        val type = mRootView.getInfoType()
        // A load-more with maxId 20 asks for offset 20. A refresh passes a null offset, so the
        // first page comes back.
        val request = if (type == InfoListFragment.TYPE_COLLECT)
            mInfoRepository.getInfos(favorited = "1", offset = offset, limit = TSListFragment.DEFAULT_PAGE_SIZE)
        else mInfoRepository.getInfos(categoryId = type.toString(), offset = offset, limit = TSListFragment.DEFAULT_PAGE_SIZE)
        // Adverts are shown only on a refresh of a category page. A missing stored advert, or a
        // missing advert list, shows nothing.
        if (!isLoadMore && type != InfoListFragment.TYPE_COLLECT) {
            mAllAdvertListBeanGreenDao.getInfoBannerAdvert()?.mRealAdvertListBeen?.let { mRootView.showBanner(it) }
        }
        subscription = request.subscribe(object : BaseSubscribeForV2<List<InfoBean>>() {
            override fun onSuccess(data: List<InfoBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(Exception(message), isLoadMore)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        })
        addSubscription(subscription)
    }

    /**
     * News is not kept on the device: the cache is always empty.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<InfoBean>, isLoadMore: Boolean): Boolean {
        // Returns false and writes nothing, so the rows exist only in the view's list.
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
