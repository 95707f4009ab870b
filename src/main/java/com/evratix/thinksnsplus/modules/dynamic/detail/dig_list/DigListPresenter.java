/*
 * Presenter for the likes list. requestNetData asks the repository for one page of users and
 * passes the result or the error to the list view with the same isLoadMore flag. The cache path
 * answers null at once and insertOrUpdateData stores nothing, so no users are cached here.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the users who liked the dynamic; the offset is the number already shown.
 */
public class DigListPresenter extends AppBasePresenter<DigListContract.View> implements DigListContract.Presenter {

    @Inject
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    @Inject
    UserInfoRepository mUserInfoRepository;
    /**
     * Shadows the inherited field of the same name. Code in this class reads this one, and
     * DigListPresenter_Factory fills both.
     */
    @Inject
    BaseDynamicRepository mBaseDynamicRepository;

    @Inject
    public DigListPresenter(DigListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A first load or refresh sends a null offset, while loading more with maxId 20 sends 20,
        // and each page holds up to DEFAULT_PAGE_SIZE users. intValue narrows the long to an int.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        addSubscription(mBaseDynamicRepository.getDynamicLikes(mRootView.getDynamicId(), offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure carries only its message, so it is wrapped in an
                        // Exception to fit onResponseError.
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
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
