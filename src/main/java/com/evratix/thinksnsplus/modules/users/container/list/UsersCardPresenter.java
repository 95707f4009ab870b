/*
 * Feeds the users list. Network pages come from getUsers with an offset and the default page size;
 * the cache always comes back empty and nothing is stored. Follow taps toggle the follow through
 * handleFollow and report the row back to the view. Guests are stopped before any follow request.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists every user but the caller, and follows or unfollows one.
 */
public class UsersCardPresenter extends AppBasePresenter<UsersCardrContract.View> implements UsersCardrContract.Presenter {

    @Inject
    public UsersCardPresenter(UsersCardrContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The view's max id is the number of rows it holds: the offset of the next page.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        addSubscription(mBaseDynamicRepository.getUsers(null, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Both error paths call super first, then hand the error to the list view
                        // with the same isLoadMore flag the request used.
                        super.onFailure(message, code);
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void followUser(int index, UserInfoBean user) {
        // When handleTouristControl returns true no request is sent.
        if (handleTouristControl()) {
            return;
        }
        addSubscription(mBaseDynamicRepository.handleFollow(user)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Only the index goes back; no data from the response is merged into the
                        // list.
                        mRootView.upDateFollowState(index);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Users are not kept on the device: the cache is always empty.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // False reports that nothing was saved.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
