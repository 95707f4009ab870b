/*
 * Loads pages of activities for a list screen and pushes them to its view. requestNetData cancels
 * any earlier request and picks a repository query from the view's mode flags: search, collect,
 * look-user, want-joined, interested, or otherwise category/recommend. It then reports success or
 * error back along with the isLoadMore flag. The cache path always answers with an empty list. A
 * want-join event updates matching items in place and sets needRefreshData, which
 * setUserVisibleHint consumes to reload the list the next time the page becomes visible.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.Subscription
import javax.inject.Inject

@FragmentScoped
class ActivitiesListPresenter @Inject constructor(
    rootInfoListView: ActivitiesListContract.View
) : AppBasePresenter<ActivitiesListContract.View>(rootInfoListView), ActivitiesListContract.Presenter {

    @Inject
    internal lateinit var mActivitiesRepository: ActivitiesRepository

    /**
     * Holds the most recent network request so the next call can cancel it.
     */
    var mSubscription: Subscription? = null

    /**
     * Set by the want-join event; cleared and acted on in setUserVisibleHint.
     */
    var needRefreshData = false

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local cache is read: the view always receives an empty list here.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancel a still-running earlier request so its late result cannot arrive after, and mix
        // with, the newer one.
        mSubscription?.run {
            if (!isUnsubscribed) unsubscribe()

        }

        var observable: Observable<out List<ActivitiesBean>>
        // Branches are checked in order, so the first true flag wins. Paging is offset-based: on
        // load-more the offset is the count already shown (e.g. 20 items loaded gives offset 20),
        // while a refresh starts at 0.
        if (mRootView.isSearch) {
            observable = mActivitiesRepository.getActivities(keyword = mRootView.currenKeyWords, recommended = null,
                    categoryId = null, area = null,
                    offset = if (isLoadMore) mRootView.listDatas.size else 0,
                    limit = TSListFragment.DEFAULT_PAGE_SIZE, page = null, orderBy = null, userId = null
            )
        } else if (mRootView.isCollect) {
            observable = mActivitiesRepository.getActivities(keyword = null, recommended = null, categoryId = null,
                    area = null, offset = if (isLoadMore) mRootView.listDatas.size else 0,
                    limit = TSListFragment.DEFAULT_PAGE_SIZE, page = null, orderBy = null, userId = null
            )
        }  else if (mRootView.isLookUser) {
            observable = mActivitiesRepository.getActivities(keyword = null, recommended = null, categoryId = null,
                    area = null, offset = if (isLoadMore) mRootView.listDatas.size else 0, limit = TSListFragment.DEFAULT_PAGE_SIZE,
                    page = null, orderBy = null, userId = mRootView.getCurrenUserId().toInt())
        }else if (mRootView.isWantJoined) {
            // Want-join logs wrap the activity; keeping the sixth component of each log and
            // dropping nulls turns the page into a plain activity list.
            observable = mActivitiesRepository.getWantJoinLogs(mRootView.getCurrenUserId(), null,
                    if (isLoadMore) mRootView.listDatas.size else 0,
                    TSListFragment.DEFAULT_PAGE_SIZE, "event")
                    .map { activitiesUserBeans ->
                        activitiesUserBeans
                                .mapNotNull { (_, _, _, _, _, activity) -> activity }
                    }
        }  else if (mRootView.isInterested) {
            // Same unwrapping as the want-join branch, using interested logs.
            observable = mActivitiesRepository.getInterestedLogs(mRootView.getCurrenUserId(), null,
                    if (isLoadMore) mRootView.listDatas.size else 0,
                    TSListFragment.DEFAULT_PAGE_SIZE, "event")
                    .map { activitiesUserBeans ->
                        activitiesUserBeans
                                .mapNotNull { (_, _, _, _, _, activity) -> activity }
                    }
        } else {
            observable = mActivitiesRepository.getActivities(keyword = null,
                    recommended = if (mRootView.isRecommend) 1 else null,
                    categoryId = if (mRootView.isAll || mRootView.isRecommend) {
                        null
                    } else {
                        mRootView.activitiesCategoreId.toInt()
                    },
                    area = SharePreferenceUtils.getString(mContext, "sp_activity_coantiner_locaiton").let {
                        if (mContext.getString(R.string.nationwide) == it) null else it
                    },
                    offset = if (isLoadMore) mRootView.listDatas.size else 0, limit = null, page = null, orderBy = null,
                    userId = null)
        }
        mSubscription = observable
                .subscribe(object : BaseSubscribeForV2<List<ActivitiesBean>>() {
                    override fun onSuccess(data: List<ActivitiesBean>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        addSubscription(mSubscription)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && needRefreshData) {
            needRefreshData = false
            mRootView.refreshData()
        }
    }

    override fun insertOrUpdateData(data: List<ActivitiesBean>, isLoadMore: Boolean): Boolean = false

    override fun isNeedCacheData(): Boolean = true

    /**
     * Runs on the posting thread when an activity_want_join event is posted. Each loaded item
     * whose id matches is marked as wanted and its count is raised by one. The flag makes the list
     * reload when it is next shown.
     */
    @Subscriber(tag = "activity_want_join", mode = ThreadMode.POST)
    fun updateActivityWantJodinStatus(activityId: Int) {
        mRootView.listDatas.forEach {
            if (it.id.toInt() == activityId) {
                it.isWantJoin = true
                it.want_joins_count += 1
                needRefreshData = true
            }
        }
    }
}
