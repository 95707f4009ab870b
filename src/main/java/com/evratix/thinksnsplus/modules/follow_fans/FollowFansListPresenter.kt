package com.evratix.thinksnsplus.modules.follow_fans

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import rx.Observable
import javax.inject.Inject

/**
 * Lists whom a user follows or who follows them, or who wants to join or is interested in an
 * activity, and follows or unfollows a listed user.
 */
@FragmentScoped
class FollowFansListPresenter @Inject constructor(rootView: FollowFansListContract.View)
    : AppBasePresenter<FollowFansListContract.View>(rootView), FollowFansListContract.Presenter {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The view's max id is the number of rows it holds: the offset of the next page.
        val offset = if (isLoadMore && maxId != null) maxId.toInt() else null
        val type = mRootView.getPageType()
        val eventId = mRootView.getSourceId().toInt()
        val request: Observable<List<UserInfoBean>> = when (type) {
            FollowFansListFragment.FOLLOW_FRAGMENT_PAGE, FollowFansListFragment.FANS_FRAGMENT_PAGE ->
                baseDynamicRepository.getFollowFansList(mRootView.getSourceId(),
                        type == FollowFansListFragment.FOLLOW_FRAGMENT_PAGE, offset, TSListFragment.DEFAULT_PAGE_SIZE)
            // who wants to join, or is interested in, an activity (or a case): their users
            WANT_JOIN_PAGE -> activitiesRepository.getWantJoinLogs(event_id = eventId, offset = offset ?: 0)
                    .map { logs -> logs.mapNotNull { it.user } }
            INTEREST_PAGE -> activitiesRepository.getInterestedLogs(event_id = eventId, offset = offset ?: 0)
                    .map { logs -> logs.mapNotNull { it.user } }
            else -> {
                mRootView.onResponseError(IllegalArgumentException("No user list of type $type"), isLoadMore)
                return
            }
        }
        addSubscription(request
                .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>) {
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
                }))
    }

    @Inject
    lateinit var activitiesRepository: ActivitiesRepository

    override fun followUser(index: Int, user: UserInfoBean) {
        if (handleTouristControl()) {
            return
        }
        addSubscription(baseDynamicRepository.handleFollow(user)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        mRootView.upDateFollowFansState(index)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /**
     * Users are not kept on the device: the cache is always empty.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<UserInfoBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    companion object {
        /** Who wants to join an activity; the source id is the activity. */
        const val WANT_JOIN_PAGE = 3
        /** Who is interested in an activity. */
        const val INTEREST_PAGE = 4
    }
}
