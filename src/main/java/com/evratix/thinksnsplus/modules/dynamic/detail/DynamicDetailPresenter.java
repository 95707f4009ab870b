/*
 * Presenter for the detail screen. getDynamicDetail fetches the dynamic by the view's id and hands
 * it to showDynamic. handleLike sends the toggled like state and, on success, fetches the whole
 * dynamic again instead of editing the bean, so the flag and count shown after a like come from
 * the server. Each request is added with addSubscription. A failure shows the server message as a
 * snack, and an exception goes to handleException.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import javax.inject.Inject;

/**
 * Loads the dynamic from the server and likes it or takes the like back.
 */
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {

    @Inject
    BaseCircleRepository mBaseTopicRepository;
    @Inject
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    @Inject
    BaseRewardRepository mRewardRepository;
    @Inject
    SharePolicy mSharePolicy;
    @Inject
    CommentRepository mCommentRepository;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getDynamicDetail() {
        // mBaseDynamicRepository is an inherited field, not one of the fields declared above.
        addSubscription(mBaseDynamicRepository.getDynamicDetail(mRootView.getDynamicId())
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        mRootView.showDynamic(data);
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

    @Override
    public void handleLike(DynamicDetailBean dynamic) {
        // When handleTouristControl returns true, nothing is sent.
        if (handleTouristControl()) {
            return;
        }
        // The request carries the opposite of the current flag: a liked dynamic (has_digg true)
        // sends false, which takes the like back.
        addSubscription(mBaseDynamicRepository.handleLike(!dynamic.isHas_digg(), dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Reloading replaces the bean in the view through showDynamic, so the next
                        // click toggles from the server's flag.
                        getDynamicDetail();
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
