/*
 * Loads pages of users that match the view's search words and hands them to the list view. Each
 * request cancels the one before it, and results and errors go back with the same load-more flag.
 * There is no cache: the cache request always reports empty, and nothing is stored.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Lists the users whose names hold the searched words.
 */
public class AtUserListPresenter extends AppBasePresenter<AtUserContract.View> implements AtUserContract.Presenter {

    private Subscription mSubscription;

    @Inject
    public AtUserListPresenter(AtUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A newer search replaces the one in flight, so an older page cannot land after it.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // On load-more, maxId becomes the offset; on a refresh, or when maxId is null, no offset
        // is sent. For example, a maxId of 20 sends offset 20 on load-more, but the same maxId on
        // a refresh sends null.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        mSubscription = mBaseDynamicRepository.getUsers(mRootView.getSearchKeyWord(), offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // The failure message is wrapped in an Exception because the view takes a
                        // Throwable.
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        // The subscription is registered with the base presenter and also kept in mSubscription,
        // so the next request can cancel it.
        addSubscription(mSubscription);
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
        // Returns false because nothing was stored; users are not kept on the device.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
