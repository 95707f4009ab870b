/*
 * Drives the circle page. The feed presenter it extends loads the circle's dynamics and acts on
 * them, and this class adds the circle header and joining. A refresh loads the header and the feed
 * together. A join sends the request, redraws the header from the returned circle and shows a
 * message by its joined state. The circle id is read from the view on each call.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenter;

import javax.inject.Inject;

/**
 * Loads the circle and joins it; the list of its dynamics and their actions are the feed's.
 */
public class CircleDetailPresenter extends DynamicPresenter implements CircleDetailContract.Presenter {

    /**
     * Passed in by injection alongside the repositories handed to the feed base.
     */
    protected final BaseRewardRepository mBaseRewardRepository;

    @Inject
    public CircleDetailPresenter(CircleDetailContract.View rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
                                 BaseCircleRepository baseCircleRepository, BaseRewardRepository baseRewardRepository,
                                 CommentRepository commentRepository) {
        // The feed base receives the circle repository, while the reward repository stays here.
        super(rootView, sendDynamicDataBeanV2GreenDao, baseCircleRepository, commentRepository);
        mBaseRewardRepository = baseRewardRepository;
    }

    /**
     * Casts the root view to the circle contract to reach getCircleId and setCircleInfo.
     */
    private CircleDetailContract.View view() {
        return (CircleDetailContract.View) mRootView;
    }

    /**
     * A refresh loads the circle's header again too.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A load-more only pages the feed, and the header is fetched again only on a refresh; a
        // refresh with maxId null loads both.
        if (!isLoadMore) {
            loadCircle();
        }
        super.requestNetData(maxId, isLoadMore);
    }

    @Override
    public void loadCircle() {
        addSubscription(mBaseCircleRepository.getCircleDetail(view().getCircleId())
                .subscribe(new BaseSubscribeForV2<CircleListBean>() {
                    @Override
                    protected void onSuccess(CircleListBean data) {
                        view().setCircleInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Header failures show a snack; loadCircle overrides no exception handler.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void joinCircle() {
        // When handleTouristControl returns true, the join stops before any request.
        if (handleTouristControl()) {
            return;
        }
        addSubscription(mBaseCircleRepository.joinCircle(view().getCircleId())
                .subscribe(new BaseSubscribeForV2<CircleListBean>() {
                    @Override
                    protected void onSuccess(CircleListBean data) {
                        // The header is redrawn from the server's circle, so the button follows
                        // the reply; when data.isJoined() is false, the waiting message shows
                        // instead of the joined one.
                        view().setCircleInfo(data);
                        mRootView.showSnackSuccessMessage(mContext.getString(data.isJoined()
                                ? R.string.circle_joined : R.string.circle_join_waiting));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }
}
