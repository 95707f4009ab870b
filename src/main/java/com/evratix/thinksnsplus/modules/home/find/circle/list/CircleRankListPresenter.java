/*
 * Feeds the circle ranking to its view: requestNetData fetches a page from BaseRewardRepository
 * and reports success or failure back to the view. The cache path always reports nothing, and
 * nothing is stored locally.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the circle ranking from the server; offsets count the rows already shown.
 */
public class CircleRankListPresenter extends AppBasePresenter<CircleRankListContract.View>
        implements CircleRankListContract.Presenter {

    // Set by CircleRankListPresenter_MembersInjector.
    BaseRewardRepository mBaseRewardRepository;

    @Inject
    public CircleRankListPresenter(CircleRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Worked example: with 20 rows shown, loading more asks for offset 20 and
        // DEFAULT_PAGE_SIZE rows, while a refresh always starts at 0. maxId is not used.
        addSubscription(mBaseRewardRepository.getCircleRank(isLoadMore ? mRootView.getListDatas().size() : 0,
                TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    protected void onSuccess(List<CircleListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure becomes an Exception carrying its message, so the view
                        // handles both error paths the same way.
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
        // A null cache means the list waits for the network, since nothing is kept on the device.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        // Returning false means no rows are written to local storage.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
