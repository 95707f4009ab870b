/*
 * Drives the members screen. A refresh fetches the circle detail and the first page of members as
 * two independent requests. The circle goes to the view, and when the current user is its creator
 * the pending requests are fetched as well. A load more fetches only the next member page, offset
 * by the rows shown less the invite tile. A passed request triggers a full refresh. Nothing is
 * cached: requestCacheData reports null and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the circle, its members and, for its creator, the waiting list; passes a request.
 */
public class JoinedUserPresenter extends AppBasePresenter<JoinedUserContract.View> implements JoinedUserContract.Presenter {

    // Set by JoinedUserPresenter_MembersInjector.
    BaseCircleRepository mBaseCircleRepository;

    /**
     * mBaseCircleRepository is not set here; JoinedUserPresenter_MembersInjector fills it after
     * construction.
     */
    @Inject
    public JoinedUserPresenter(JoinedUserContract.View rootView) {
        super(rootView);
    }

    /**
     * A refresh loads the circle (and its waiting list) again too.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Read once and captured by every callback below, so all requests of one refresh use the
        // same id.
        long circleId = mRootView.getCircleId();
        if (!isLoadMore) {
            addSubscription(mBaseCircleRepository.getCircleDetail(circleId).subscribe(new BaseSubscribeForV2<CircleListBean>() {
                @Override
                protected void onSuccess(CircleListBean circle) {
                    mRootView.setCircle(circle);
                    // The null check guards the comparison; applies are loaded only when the
                    // current user created the circle.
                    if (circle.getCreator_user_id() != null && circle.getCreator_user_id() == AppApplication.getMyUserId()) {
                        loadApplies(circleId);
                    }
                }
            }));
        }
        // Offset on load more is the row count less the trailing invite tile: 20 members plus tile
        // gives 21 rows and offset 20. A refresh passes null to start from the beginning.
        addSubscription(mBaseCircleRepository.getCircleMembers(circleId, isLoadMore ? mRootView.getListDatas().size() - 1 : null, // less the invite tile
                TSListFragment.DEFAULT_PAGE_SIZE).subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // The failure message is wrapped in an exception so it goes through the same error
                // path as a thrown error.
                mRootView.onResponseError(new Exception(message), isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    /**
     * Only success is handled; the whole list is handed over, so an empty result hides the review
     * section.
     */
    private void loadApplies(long circleId) {
        addSubscription(mBaseCircleRepository.getCircleApplies(circleId).subscribe(new BaseSubscribeForV2<List<CircleApplyLogBean>>() {
            @Override
            protected void onSuccess(List<CircleApplyLogBean> data) {
                mRootView.setReviewList(data);
            }
        }));
    }

    @Override
    public void passApply(CircleApplyLogBean apply) {
        // The circle id comes from the view's arguments and the request id from the tapped entry.
        addSubscription(mBaseCircleRepository.passCircleApply(mRootView.getCircleId(), apply.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.circle_review_passed));
                        // A full refresh reloads the circle, the creator check and the waiting
                        // list, so the passed request leaves the review list and the new member
                        // appears.
                        requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cached members: the view gets null straight away.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // False: nothing is stored locally.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
