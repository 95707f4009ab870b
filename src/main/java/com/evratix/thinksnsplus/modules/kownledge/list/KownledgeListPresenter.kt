package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import rx.Subscription

/**
 * Lists knowledge from the server: of the view's category and searched words, or the knowledge
 * the user collected.
 */
@FragmentScoped
class KownledgeListPresenter @Inject constructor(rootView: KownledgeListContract.View)
    : AppBasePresenter<KownledgeListContract.View>(rootView), KownledgeListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A newer request replaces the one in flight, so an older page cannot land after it.
        subscription?.unsubscribe()
        // The view's max id is the number of rows it holds: the offset of the next page.
        val offset = if (isLoadMore && maxId != null) maxId.toInt() else null
        val pageSize = TSListFragment.DEFAULT_PAGE_SIZE
        val request = if (mRootView.getListType() == KownledgeListFragment.TYPE_COLLECT)
            kownledgeRepository.getCollectedKnowledgeList(offset, pageSize)
        else kownledgeRepository.getKnowledgeList(mRootView.getCategoryId(), mRootView.getKeyWords(), offset, pageSize)
        subscription = request.subscribe(object : BaseSubscribeForV2<List<KownledgeBean>>() {
            override fun onSuccess(data: List<KownledgeBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
                // A search that loaded its first page goes into the search history.
                if (!isLoadMore) {
                    saveKeyWordsToHistory()
                }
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
     * Keeps the searched words in the history the knowledge search screen lists (its mode is the
     * goods one).
     */
    private fun saveKeyWordsToHistory() {
        val keyWords = mRootView.getKeyWords()
        if (mRootView.getListType() == KownledgeListFragment.TYPE_SEARCH && !keyWords.isNullOrEmpty()) {
            mSearchHistoryBeanGreenDao.saveHistoryData(keyWords, SearchModel.HISTORY_MODE_GOODS.value)
        }
    }

    /**
     * Knowledge is not kept on the device: the cache is always empty.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
