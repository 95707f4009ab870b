/*
 * Fetches question lists from QARepository and hands results or errors back to the view. The
 * repository arguments depend on the view's current type. requestCacheData never reads storage and
 * reports an empty list at once. requestNetData cancels a still-running request, starts a new one
 * and registers it with the base presenter through addSubscription. The load-more flag reaches
 * every view callback, so the view knows whether to append or replace.
 */
package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.source.repository.QARepository
import rx.Subscription
import javax.inject.Inject

@FragmentScoped
class QAListPresenter @Inject constructor(rootInfoListView: QAListContract.View) : AppBasePresenter<QAListContract.View>(rootInfoListView), QAListContract.Presenter {

    @Inject
    lateinit var mQARepository: QARepository

    private var subscription: Subscription? = null

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(mutableListOf(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling the earlier request keeps its response from reaching the view after a newer
        // request, for example when search keywords change quickly.
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
        val currenType = mRootView.currenType
        // Each branch sends the current list size as limit when loading more and 0 on refresh:
        // with 20 items shown, a load-more call sends limit = 20. Types 0 and 1 differ only in
        // their order string, and any type outside 0 to 5 uses the repository defaults.
        subscription = when (currenType) {
            0 -> {
                mQARepository.getQAList(limit = if (isLoadMore) mRootView.listDatas.size else 0, order = "created_at desc")
            }
            1 -> {
                mQARepository.getQAList(limit = if (isLoadMore) mRootView.listDatas.size else 0, order = "comments_count desc,views_count,favorites_count")
            }
            2 -> {
                mQARepository.getQAList(limit = if (isLoadMore) mRootView.listDatas.size else 0, query = mRootView.currenKeyWords, order = null)
            }
            3 -> {
                mQARepository.getQAList(limit = if (isLoadMore) mRootView.listDatas.size else 0, type = "check", expand = "only_favorited", order = null)
            }
            4 -> {
                mQARepository.getQAList(limit = if (isLoadMore) mRootView.listDatas.size else 0, subject = mRootView.creatorId())
            }
            5 -> {
                mQARepository.getQAList(limit = if (isLoadMore) mRootView.listDatas.size else 0, subject = mRootView.creatorId(), order = null)
            }
            else -> {
                mQARepository.getQAList(limit = if (isLoadMore) mRootView.listDatas.size else 0)
            }
        }.subscribe(object : BaseSubscribeForV2<MutableList<QABean>>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)

            }

            // Server failures carry no throwable, so the view receives null here.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onSuccess(data: MutableList<QABean>?) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }
        }).also {
            addSubscription(it)
        }
    }

    override fun insertOrUpdateData(data: MutableList<QABean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
