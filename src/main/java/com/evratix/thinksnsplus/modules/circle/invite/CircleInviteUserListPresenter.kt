/*
 * Pages through users from the dynamic repository and invites one into the circle through the
 * circle repository. A refresh starts from a null offset, and a load more uses the number of rows
 * already listed, in pages of DEFAULT_PAGE_SIZE. A successful invite shows a message with the
 * user's name and passes the row index to the view for marking. Failures show the server message
 * or go to handleException, and no caching is done.
 */
package com.evratix.thinksnsplus.modules.circle.invite

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository
import javax.inject.Inject

/**
 * Pages through the users (everyone but oneself) and invites one into the circle.
 */
class CircleInviteUserListPresenter @Inject constructor(rootView: CircleInviteUserListContract.View) :
        AppBasePresenter<CircleInviteUserListContract.View>(rootView), CircleInviteUserListContract.Presenter {

    /**
     * Set in CircleInviteUserListActivity.componentInject; reading it earlier throws.
     */
    @Inject
    lateinit var mBaseCircleRepository: BaseCircleRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Offset is the plain row count, for example 20 rows shown gives offset 20, since this
        // list has no extra tile to subtract.
        addSubscription(mBaseDynamicRepository.getUsers(null, if (isLoadMore) mRootView.listDatas.size else null,
                TSListFragment.DEFAULT_PAGE_SIZE).subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
            override fun onSuccess(data: List<UserInfoBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.onResponseError(Exception(message), isLoadMore)
            }

            override fun onException(throwable: Throwable) {
                mRootView.onResponseError(throwable, isLoadMore)
            }
        }))
    }

    override fun invite(index: Int, user: UserInfoBean) {
        // The circle id comes from the fragment's arguments.
        addSubscription(mBaseCircleRepository.inviteToCircle(mRootView.getCircleId(), user.user_id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.circle_invited, user.name))
                        // The index is the row tapped, so only that row is redrawn.
                        mRootView.onInvited(index)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        handleException(throwable)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No cache: the view gets null at once.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<UserInfoBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
