/*
 * Loads the activity lists for ActivitiesListContract.View. It picks one repository query from the
 * view's flags, passing keyword, category, user, area and offset, and reports success or failure
 * back with the same isLoadMore flag. Only one list request is active at a time, because a new
 * request unsubscribes the previous one. An event-bus handler marks matching items as want-to-join
 * in place and sets a flag. setUserVisibleHint uses that flag to call refreshData the next time
 * the view becomes visible. A separate charge request sends its result to the view as a toast or
 * an error snackbar.
 */
package com.evratix.thinksnsplus.modules.legalcase.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.BaseBean
import com.evratix.thinksnsplus.data.beans.activities.CaseUserBean
import com.evratix.thinksnsplus.data.source.repository.CaseRepository
import com.evratix.thinksnsplus.modules.certification.input.ChargeRequestBean

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import rx.Subscription

@FragmentScoped
class ActivitiesListPresenter
@Inject
constructor(rootInfoListView: ActivitiesListContract.View) : AppBasePresenter<ActivitiesListContract.View>(rootInfoListView), ActivitiesListContract.Presenter {

    @Inject
    lateinit var repository: CaseRepository
    // Keeps the latest list request so the next call can cancel it; a cancelled request no longer
    // delivers to the view.
    private var netSubscription: Subscription? = null
    // Set by the want-join event handler and cleared when the view becomes visible and refreshes.
    private var hasPendingUpdate = false

    override fun useEventBus(): Boolean {
        // Turns on event-bus delivery, which updateActivityWantJodinStatus relies on.
        return true
    }

    override fun charge(bean: ChargeRequestBean) {
        // Success sends the BaseBean to the view's charge; an exception or failure shows a
        // snackbar instead.
        addSubscription(repository.charge(bean).subscribe(object : BaseSubscribeForV2<BaseBean>() {

            override fun onException(throwable: Throwable) {
                (mRootView as ActivitiesListContract.View).showSnackErrorMessage(throwable.message)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                (mRootView as ActivitiesListContract.View).showSnackErrorMessage(message)
            }

            override fun onSuccess(data: BaseBean) {
                (mRootView as ActivitiesListContract.View).charge(data)
            }
        }))
    }

    // No local cache: it always reports an empty list, with the caller's isLoadMore.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        (mRootView as ActivitiesListContract.View).onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        netSubscription?.run {
            if (!isUnsubscribed) {
                unsubscribe()
            }
        }
        val mvpView = mRootView as ActivitiesListContract.View
        // The first matching flag wins. Every branch pages by offset: a refresh uses 0 and a
        // load-more uses the current list size. For example, with 20 items loaded, the next page
        // asks for offset 20.
        val request = when {
            mvpView.isSearch -> {
                repository.getActivities(keyword = mvpView.currenKeyWords, recommended = null, categoryId = null, area = null,
                        offset = if (isLoadMore) mvpView.getListDatas().size else 0,
                        limit = TSListFragment.DEFAULT_PAGE_SIZE, page = null, orderBy = null, userId = null)

            }
            // The collected list sends no keyword, category or user filter.
            mvpView.isCollect -> {
                repository.getActivities(keyword = null, recommended = null, categoryId = null, area = null, offset = if (isLoadMore) mvpView.getListDatas().size else 0,
                        limit = TSListFragment.DEFAULT_PAGE_SIZE, page = null, orderBy = null, userId = null)
            }
            mvpView.isLookUser -> {
                // cId and currenUserId are turned into Int for this call.
                repository.getActivities(keyword = null, recommended = null, categoryId = mvpView.cId.toInt(), area = null,
                        offset = if (isLoadMore) mvpView.getListDatas().size else 0,
                        limit = TSListFragment.DEFAULT_PAGE_SIZE, page = null, orderBy = null, userId = mvpView.currenUserId.toInt())
            }
            mvpView.isWantJoined -> {
                // Want-join logs are unwrapped into their activities; cId is sent as the log type.
                repository.getWantJoinLogs(user_id = mvpView.currenUserId, event_id = null, offset = if (isLoadMore) mvpView.getListDatas().size else 0,
                        limit = TSListFragment.DEFAULT_PAGE_SIZE, type = mvpView.cId.toInt()).map { extractWantJoinedActivities(it) }
            }
            mvpView.isInterested -> {
                repository.getInterestedLogs(user_id = mvpView.currenUserId, event_id = null, offset = if (isLoadMore) mvpView.getListDatas().size else 0,
                        limit = TSListFragment.DEFAULT_PAGE_SIZE, type = mvpView.cId.toInt()).map { extractInterestedActivities(it) }
            }
            else -> {
                val category = mvpView.activitiesCategoreId
                val city = SharePreferenceUtils.getString(mContext, "sp_activity_coantiner_locaiton")
                // Only the recommended list sends recommended=1. categoryId is sent only when the
                // list is neither all nor recommended; for example, category 7 sends categoryId 7.
                // limit is null here, unlike in the other branches.
                repository.getActivities(
                        keyword = null, recommended = if (mvpView.isRecommend) 1 else null,// isRecommend 的时候主要获取 推荐的status
                        categoryId = if (!mvpView.isAll && !mvpView.isRecommend) (category.toInt()) else null,
                        area = if (mContext.getString(R.string.nationwide) == city) null else city,
                        offset = if (isLoadMore) mvpView.getListDatas().size else 0, limit = null, page = null, orderBy = null, userId = null)
            }
        }
        netSubscription = request
                .subscribe(object : BaseSubscribeForV2<List<ActivitiesBean>?>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        (mRootView as ActivitiesListContract.View).onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A server failure reaches the view with a null throwable.
                        super.onFailure(message, code)
                        (mRootView as ActivitiesListContract.View).onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<ActivitiesBean>?) {
                        (mRootView as ActivitiesListContract.View).onNetResponseSuccess(data, isLoadMore)
                    }
                })
        // Also registered with the base presenter's subscriptions, in addition to being kept in
        // netSubscription.
        addSubscription(netSubscription)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // A pending event update causes one refresh, and only when the view becomes visible.
        if (isVisibleToUser && hasPendingUpdate) {
            hasPendingUpdate = false
            (mRootView as ActivitiesListContract.View).refreshData()
        }
    }

    override fun insertOrUpdateData(data: List<ActivitiesBean>, isLoadMore: Boolean): Boolean {
        // Always reports false, whatever data it is given.
        return false
    }

    @Subscriber(mode = ThreadMode.POST, tag = "activity_want_join")
    fun updateActivityWantJodinStatus(activityId: Int) {
        (mRootView as ActivitiesListContract.View).getListDatas().forEach {
            if (it.id.toInt() == activityId) {
                it.isWantJoin = true
                it.want_joins_count = it.want_joins_count + 1
                hasPendingUpdate = true
            }
        }
    }

    companion object {

        fun extractWantJoinedActivities(activitiesUserBeans: List<CaseUserBean>): List<ActivitiesBean> {
            // Takes the fifth component of each CaseUserBean, skips nulls and keeps the log order.
            val activitiesBeans = mutableListOf<ActivitiesBean>()
            activitiesUserBeans.forEach { (_, _, _, _, activitiesBean) ->
                activitiesBean?.let { it1 -> activitiesBeans.add(it1) }
            }
            return activitiesBeans
        }

        fun extractInterestedActivities(activitiesUserBeans: List<CaseUserBean>): List<ActivitiesBean> {
            // Same unwrapping as the want-join version, used for the interested logs.
            val activitiesBeans = mutableListOf<ActivitiesBean>()
            activitiesUserBeans.forEach { (_, _, _, _, activitiesBean) ->
                activitiesBean?.let { it1 -> activitiesBeans.add(it1) }
            }
            return activitiesBeans
        }
    }
}
