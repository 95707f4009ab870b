/*
 * Requests a user's circles from the circle repository one page at a time and passes each page, or
 * the error, to the view's list handling. The user id comes from the view on every request, and
 * the offset comes from the number of rows the view already holds.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through a user's circles, newest first: all of one's own, only the passed ones of another.
 */
public class MineCircleListPresenter extends AppBasePresenter<MineCircleListContract.View> implements MineCircleListContract.Presenter {

    @Inject
    BaseCircleRepository mBaseCircleRepository;

    @Inject
    public MineCircleListPresenter(MineCircleListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        long userId = mRootView.getUserId();
        // Page one starts at offset 0 and load-more starts at the current row count, so with 30
        // rows shown the next page starts at 30.
        addSubscription(mBaseCircleRepository.getCircleListBeanByUserId(userId, "desc", TSListFragment.DEFAULT_PAGE_SIZE,
                isLoadMore ? mRootView.getListDatas().size() : 0L, userId == AppApplication.getMyUserId() ? "all" : "passed")
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    protected void onSuccess(List<CircleListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure is wrapped in an Exception carrying its message, so the
                        // view handles it like any other error.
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
        // No cache is kept, so the view gets a null cache result at once.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
