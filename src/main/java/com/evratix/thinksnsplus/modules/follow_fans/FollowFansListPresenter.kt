package com.evratix.thinksnsplus.modules.follow_fans

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import javax.inject.Inject

/**
 * Lists whom a user follows or who follows them, and follows or unfollows a listed user.
 */
@FragmentScoped
class FollowFansListPresenter @Inject constructor(rootView: FollowFansListContract.View)
    : AppBasePresenter<FollowFansListContract.View>(rootView), FollowFansListContract.Presenter {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The view's max id is the number of rows it holds: the offset of the next page.
        val offset = if (isLoadMore && maxId != null) maxId.toInt() else null
        val type = mRootView.getPageType()
        if (type != FollowFansListFragment.FOLLOW_FRAGMENT_PAGE && type != FollowFansListFragment.FANS_FRAGMENT_PAGE) {
            mRootView.onResponseError(IllegalArgumentException("No user list of type $type"), isLoadMore)
            return
        }
        addSubscription(baseDynamicRepository.getFollowFansList(mRootView.getSourceId(),
                type == FollowFansListFragment.FOLLOW_FRAGMENT_PAGE, offset, TSListFragment.DEFAULT_PAGE_SIZE)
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
}
