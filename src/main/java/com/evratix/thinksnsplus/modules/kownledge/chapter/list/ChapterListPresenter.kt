/*
 * Loads pages of chapters for the view's knowledge item from KownledgeRepository and passes
 * results or errors back to the view. requestNetData unsubscribes the previous request if it is
 * still running, so only the latest one reports. No cache or local storage is used:
 * requestCacheData answers with null and insertOrUpdateData returns false.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import rx.Subscription

/**

 * @Describe 获取章节列表
 */

@FragmentScoped
class ChapterListPresenter @Inject constructor(rootView: ChapterListContract.View)
    : AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * The current request, kept so the next call can cancel it.
     */
    private var subscription: Subscription? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        if (subscription != null) {
            if (!subscription!!.isUnsubscribed) {
                subscription!!.unsubscribe()
            }
        }
        // The offset is null for the first page and the current list size when loading more, with
        // a page size of 20; for example, with 40 chapters shown, the next request starts at 40.
        // The status filter comes from the view, where null means all.
        subscription = kownledgeRepository.getChapters(mRootView.getKownledgeId()
                , mRootView.setQueryChapterStatus(), if (isLoadMore) mRootView.getListDatas().size else null, 20)
                .subscribe(object : BaseSubscribeForV2<List<ChapterBean>>() {
                    override fun onSuccess(data: List<ChapterBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // Failures report a null throwable and exceptions pass theirs on; both keep
                    // isLoadMore so the view resets the matching loading state.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // Also hands the subscription to the base presenter's addSubscription.
        addSubscription(subscription)
    }

    override fun insertOrUpdateData(data: List<ChapterBean>, isLoadMore: Boolean): Boolean {
        return false
    }
}
