/*
 * Loads the logged-in user's profile into the view and saves changes to it. Field changes and a
 * new avatar both end in saveUserInfo, which hands the server's returned profile to
 * onUserInfoChanged or shows the error. A new avatar is first uploaded, and its node is then saved
 * under the avatar key. The user repository is fetched from the app component on each call.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads and changes the logged-in user's profile through the user repository.
 */
public class UserInfoPresenter extends AppBasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    /**
     * Used only for the avatar upload.
     */
    @Inject
    UpLoadRepository mUpLoadRepository;

    @Inject
    ShopRepository mShopRepository;

    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    /**
     * Looked up from the app component on each call instead of being injected.
     */
    private UserInfoRepository getUserInfoRepository() {
        return AppApplication.AppComponentHolder.getAppComponent().getUserInfoRepository();
    }

    @Override
    public void getCurrentUserInfo() {
        // No tourist check here, and no onException override, so thrown errors are left to
        // BaseSubscribeForV2's own handling.
        addSubscription(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.setUserInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void changeUserInfo(Map<String, String> fields) {
        // A true result from handleTouristControl() stops the change before any request.
        if (handleTouristControl()) {
            return;
        }
        saveUserInfo(getUserInfoRepository().changeUserInfo(fields));
    }

    @Override
    public void changeUserHeadIcon(String filePath) {
        if (handleTouristControl()) {
            return;
        }
        // The profile change starts only after the upload emits, and it sends just the avatar key
        // set to the uploaded file's node; a failed upload skips the change and reaches the shared
        // error callbacks.
        saveUserInfo(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, filePath, "public", false, null)
                .flatMap(upload -> getUserInfoRepository().changeUserInfo(Collections.singletonMap("avatar", upload.getNode()))));
    }

    /**
     * Shared by both kinds of change: in each error callback the superclass runs first, then the
     * view shows the message or handleException deals with the throwable.
     */
    private void saveUserInfo(Observable<UserInfoBean> change) {
        addSubscription(change
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.onUserInfoChanged(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        handleException(throwable);
                    }
                }));
    }
}
