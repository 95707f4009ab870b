/*
 * Loads the reward ranking for the view's circle from the network with no local cache: cache
 * requests answer empty and nothing is written back. Each request's outcome goes back to the view
 * with the same isLoadMore flag it was made with.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class RewardRankPresenter extends AppBasePresenter<RewardRankContract.View> implements RewardRankContract.Presenter {

    @Inject
    public BaseRewardRepository mBaseRewardRepository;

    @Inject
    public RewardRankPresenter(RewardRankContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache is kept, so the view always gets a null cache result.
        mRootView.onCacheResponseSuccess(null,isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is unused. On load more the offset is the number of rows already held, e.g. with 20 rows shown
        // the next request starts at 20; a refresh starts at 0.
        addSubscription(mBaseRewardRepository.getRewardRank(mRootView.getCurrentId(), TSListFragment.DEFAULT_PAGE_SIZE, null,
                isLoadMore ? mRootView.getListDatas().size() : 0)
                .subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
                    // Network exceptions and server failures end the same way: the base handling
                    // runs, then the view is told of an error with no data.
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(null,isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onResponseError(null,isLoadMore);
                    }

                    @Override
                    public void onSuccess(List<RewardLogBean> data) {
                        mRootView.onNetResponseSuccess(data,isLoadMore);
                    }
                }));
    }

    /**
     * Visibility changes trigger nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<RewardLogBean> data, boolean isLoadMore) {
        // Returning false reports that nothing was stored locally.
        return false;
    }
}
