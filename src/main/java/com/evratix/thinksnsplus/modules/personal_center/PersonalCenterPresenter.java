package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenter;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * A user's page: loads the user, their tags and circles (PersonalCenterPresenter$4), then their
 * dynamics; follows them or puts them on the black list. The list and its row actions are the feed's.
 */
@FragmentScoped
public class PersonalCenterPresenter extends DynamicPresenter
        implements PersonalCenterContract.Presenter {

    // Set by PersonalCenterPresenter_MembersInjector.
    UpLoadRepository mIUploadRepository;
    BaseCircleRepository mBaseTopicRepository;
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    CommentRepository mCommentRepository;
    BaseCircleRepository mBaseCircleRepository;
    SharePolicy mSharePolicy;

    private UserInfoBean mUserInfoBean;
    /**
     * The page is the caller's own: all their circles count, not only the passed ones.
     */
    private boolean mAll;
    /**
     * The user whose dynamics the list pages through, once their header loaded.
     */
    private Long mUserId;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.View rootView) {
        super(rootView, null, null, null);
    }

    private PersonalCenterContract.View view() {
        return (PersonalCenterContract.View) mRootView;
    }

    @Override
    public void loadAllData() {
        long userId = view().getUserId();
        boolean all = userId == AppApplication.getMyUserId();
        addSubscription(userInfoRepository().getUserInfo(userId)
                .subscribe(new PersonalCenterPresenter$4(this, all, Long.valueOf(userId))));
    }

    /**
     * A refresh loads the header again too; a next page only the user's dynamics.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        if (!isLoadMore || mUserId == null) {
            loadAllData();
        } else {
            requestNetData(maxId, true, mUserId);
        }
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, long userId) {
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        addSubscription(mBaseDynamicRepository.getUserDynamicList(userId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new Callback<List<DynamicDetailBean>>(data -> mRootView.onNetResponseSuccess(data, isLoadMore)) {
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }
                }));
    }

    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        if (handleTouristControl()) {
            return;
        }
        addSubscription(mBaseDynamicRepository.handleFollow(userInfoBean)
                .flatMap(done -> userInfoRepository().getUserInfo(userInfoBean.getUser_id()))
                .subscribe(new Callback<UserInfoBean>(user -> {
                    mUserInfoBean = user;
                    view().setHeaderInfo(user);
                })));
    }

    @Override
    public void handleBlackList(UserInfoBean userInfoBean) {
        if (userInfoBean.getBlacked()) {
            removeBlackLIst(userInfoBean);
        } else {
            addToBlackList(userInfoBean);
        }
    }

    private static UserInfoRepository userInfoRepository() {
        return AppApplication.AppComponentHolder.getAppComponent().getUserInfoRepository();
    }

    // Reached from PersonalCenterPresenter$4 and PersonalCenterPresenter$4$1.

    static void accessOnUserInfo(PersonalCenterPresenter presenter, UserInfoBean userInfoBean, boolean all) {
        presenter.mUserInfoBean = userInfoBean;
    }

    static UserInfoRepository accessTagRepository(PersonalCenterPresenter presenter) {
        return userInfoRepository();
    }

    /**
     * The circles came: the header is complete and shows next.
     */
    static void accessOnCirclesLoaded(PersonalCenterPresenter presenter) {
        presenter.mUserId = null;
    }

    static void accessApplyAllFlag(PersonalCenterPresenter presenter, boolean all) {
        presenter.mAll = all;
    }

    static void accessLoadForUser(PersonalCenterPresenter presenter, Long userId) {
        presenter.mUserId = userId;
    }

    static PersonalCenterContract.View accessRootViewForHeader(PersonalCenterPresenter presenter) {
        return presenter.view();
    }

    static PersonalCenterContract.View accessRootViewForInvalidUser(PersonalCenterPresenter presenter) {
        return presenter.view();
    }

    static PersonalCenterContract.View accessRootViewForFailure(PersonalCenterPresenter presenter) {
        return presenter.view();
    }

    static PersonalCenterContract.View accessRootViewForError(PersonalCenterPresenter presenter) {
        return presenter.view();
    }

    /**
     * Hands the answer on; a failure shows the server's message. (Named, so that no anonymous
     * class takes the name PersonalCenterPresenter$4.)
     */
    private class Callback<T> extends BaseSubscribeForV2<T> {
        private final Action1<T> mOnSuccess;

        Callback(Action1<T> onSuccess) {
            mOnSuccess = onSuccess;
        }

        @Override
        protected void onSuccess(T data) {
            mOnSuccess.call(data);
        }

        @Override
        protected void onFailure(String message, int code) {
            mRootView.showSnackErrorMessage(message);
        }

        @Override
        protected void onException(Throwable throwable) {
            handleException(throwable);
        }
    }
}
