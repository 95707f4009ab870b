/*
 * Loads a user's page as a chain: the user, then their tags, then up to three of their circles,
 * and only after that the header and the first page of their dynamics. loadAllData starts the
 * chain with UserInfoSubscriber, which hands on to CirclesSubscriber on the main thread; the
 * static access methods let these nested classes reach the presenter's private state. mUserId
 * stays null until the header is drawn, so a next-page request before then reloads the whole page.
 * Following fetches the user again to redraw the header, and the black list toggles on the user's
 * blacked flag.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * A user's page: loads the user, their tags and circles (UserInfoSubscriber), then their
 * dynamics; follows them or puts them on the black list. The list and its row actions are the feed's.
 */
@FragmentScoped
public class PersonalCenterPresenter extends DynamicPresenter
        implements PersonalCenterContract.Presenter {

    // Set by PersonalCenterPresenter_MembersInjector.
    UpLoadRepository mIUploadRepository;
    /**
     * The circle lookup in UserInfoSubscriber reads mBaseTopicRepository.
     */
    BaseCircleRepository mBaseTopicRepository;
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    CommentRepository mCommentRepository;
    BaseCircleRepository mBaseCircleRepository;
    SharePolicy mSharePolicy;

    /**
     * The last user loaded, set by the user answer and again after each follow.
     */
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

    /**
     * mRootView is typed for the feed; here it always holds the page's view, which the constructor
     * receives.
     */
    private PersonalCenterContract.View view() {
        return (PersonalCenterContract.View) mRootView;
    }

    @Override
    public void loadAllData() {
        long userId = view().getUserId();
        // The caller's own page counts all their circles; another user's page counts only the
        // passed ones.
        boolean all = userId == AppApplication.getMyUserId();
        // The id goes in boxed as a Long, which loadCircleList casts back.
        addSubscription(userInfoRepository().getUserInfo(userId)
                .subscribe(new UserInfoSubscriber(this, all, Long.valueOf(userId))));
    }

    /**
     * A refresh loads the header again too; a next page only the user's dynamics.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // With no user yet (header still loading, or failed), a next page falls back to the full
        // load rather than paging an unknown user.
        if (!isLoadMore || mUserId == null) {
            loadAllData();
        } else {
            requestNetData(maxId, true, mUserId);
        }
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, long userId) {
        // Example: a next page after 20 rows sends offset 20; a refresh sends null, which is the
        // first page.
        Integer offset = isLoadMore && maxId != null ? maxId.intValue() : null;
        addSubscription(mBaseDynamicRepository.getUserDynamicList(userId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new Callback<List<DynamicDetailBean>>(data -> mRootView.onNetResponseSuccess(data, isLoadMore)) {
                    // Replaces Callback's snackbar: the list is told of the failure instead, while
                    // exceptions still go to handleException.
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }
                }));
    }

    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        // Tourists stop here, before any request is made.
        if (handleTouristControl()) {
            return;
        }
        // After following or unfollowing, the user is fetched again so the header shows the
        // server's new state.
        addSubscription(mBaseDynamicRepository.handleFollow(userInfoBean)
                .flatMap(done -> userInfoRepository().getUserInfo(userInfoBean.getUser_id()))
                .subscribe(new Callback<UserInfoBean>(user -> {
                    mUserInfoBean = user;
                    view().setHeaderInfo(user);
                })));
    }

    @Override
    public void handleBlackList(UserInfoBean userInfoBean) {
        // The current flag picks the action: a blacked user is taken off the list, any other is
        // put on it.
        if (userInfoBean.getBlacked()) {
            removeBlackLIst(userInfoBean);
        } else {
            addToBlackList(userInfoBean);
        }
    }

    /**
     * Read from the app component on each call rather than injected.
     */
    private static UserInfoRepository userInfoRepository() {
        return AppApplication.AppComponentHolder.getAppComponent().getUserInfoRepository();
    }

    // Reached from UserInfoSubscriber and CirclesSubscriber.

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
        // Clears the paged user before the header and first page go out; accessLoadForUser sets it
        // again at the end of CirclesSubscriber.onNext.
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
     * Hands the answer on; a failure shows the server's message.
     */
    private class Callback<T> extends BaseSubscribeForV2<T> {
        /**
         * Runs with the answer; failures and exceptions are handled by the overrides below.
         */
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

    static class UserInfoSubscriber extends BaseSubscribeForV2<UserInfoBean> {
        private final PersonalCenterPresenter presenter;
        private final boolean all;
        private final Object userId;

        public UserInfoSubscriber(PersonalCenterPresenter presenter, boolean all, Object userId) {
            this.presenter = presenter;
            this.all = all;
            this.userId = userId;
        }

        @Override
        public void onNext(UserInfoBean userInfoBean) {
            PersonalCenterPresenter.accessOnUserInfo(this.presenter, userInfoBean, this.all);
            // A missing or zero id marks a user that cannot be shown: the page shows its error and
            // nothing more is loaded.
            if (userInfoBean.getUser_id() == null || userInfoBean.getUser_id().longValue() == 0L) {
                PersonalCenterPresenter.accessRootViewForInvalidUser(this.presenter).loadAllError();
            } else {
                // Tags first, then circles; the result is observed on the main thread because
                // CirclesSubscriber draws the header.
                PersonalCenterPresenter.accessTagRepository(this.presenter).getUserTags(userInfoBean.getUser_id()).flatMap(list -> loadCircleList(userInfoBean, this.userId, this.all, list)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CirclesSubscriber(this, userInfoBean));
            }
        }

        private Observable loadCircleList(UserInfoBean userInfoBean, Object userId, boolean all, List list) {
            // The tags ride on the same bean the header later shows.
            userInfoBean.setTags(list);
            // userId is the Long boxed in loadAllData, so the cast holds; asks for three circles
            // from offset 0 in descending order, "all" or "passed" by whether the page is the
            // caller's own.
            return this.presenter.mBaseTopicRepository.getCircleListBeanByUserId((Long)userId, "desc", 3, 0L, all ? "all" : "passed");
        }

        /**
         * Either kind of failure of the user request leaves the page in its error state.
         */
        @Override
        public void onFailure(String message, int code) {
            PersonalCenterPresenter.accessRootViewForFailure(this.presenter).loadAllError();
        }

        @Override
        public void onError(Throwable throwable) {
            PersonalCenterPresenter.accessRootViewForError(this.presenter).loadAllError();
        }
    }

    static class CirclesSubscriber extends BaseSubscribeForV2<List<CircleListBean>> {
        private final UserInfoSubscriber userInfoSubscriber;
        private final UserInfoBean bean;

        public CirclesSubscriber(UserInfoSubscriber userInfoSubscriber, UserInfoBean userInfoBean) {
            this.userInfoSubscriber = userInfoSubscriber;
            this.bean = userInfoBean;
        }

        @Override
        public void onNext(List<CircleListBean> list) {
            // Order matters: clear the paged user, draw the header, keep the all flag, request the
            // first page, and only then store the id.
            PersonalCenterPresenter.accessOnCirclesLoaded(this.userInfoSubscriber.presenter);
            PersonalCenterPresenter.accessRootViewForHeader(this.userInfoSubscriber.presenter).setHeaderInfo(this.bean);
            PersonalCenterPresenter.accessApplyAllFlag(this.userInfoSubscriber.presenter, this.userInfoSubscriber.all);
            // DEFAULT_PAGE_MAX_ID with isLoadMore false gives a null offset, so the list starts
            // from its first page.
            this.userInfoSubscriber.presenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false, this.bean.getUser_id().longValue());
            // From here on, next pages page this user instead of reloading the whole page.
            PersonalCenterPresenter.accessLoadForUser(this.userInfoSubscriber.presenter, this.bean.getUser_id());
        }
    }
}
