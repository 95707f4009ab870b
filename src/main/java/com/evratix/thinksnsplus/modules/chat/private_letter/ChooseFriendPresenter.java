/*
 * Feeds the friend list from the dynamic repository, page by page, and keeps no local cache. A
 * refresh asks from the start, while a load-more uses maxId as the offset. Each result or error
 * goes back to the view with the same load-more flag, so the view knows whether to append or
 * replace.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the users the current user follows.
 */
public class ChooseFriendPresenter extends AppBasePresenter<ChooseFriendContract.View> implements ChooseFriendContract.Presenter {

    @Inject
    public ChooseFriendPresenter(ChooseFriendContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Offset is null on a refresh or when maxId is missing; on a load-more, maxId 20 gives
        // offset 20.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        addSubscription(mBaseDynamicRepository.getFriends(offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure message is wrapped in an Exception so the view handles it like
                        // a thrown error.
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache exists, so the view is told the cache gave null.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Nothing is stored, and false is returned for every list.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
