/*
 * Registers an account through the third-party provider and token under the chosen name. Success
 * tells the view to close; a server failure shows its message in the fragment's error tip; any
 * other exception goes to the base presenter's handleException.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

public class CompleteAccountPresenter extends AppBasePresenter<CompleteAccountContract.View>
        implements CompleteAccountContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    AuthRepository mAuthRepository;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    @Inject
    public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void completeAccount(String provider, String accessToken, String name) {
        // The request is passed to addSubscription; onSuccess does not read the returned AuthBean
        // and only signals the view.
        addSubscription(mAuthRepository.registerByThird(provider, accessToken, name)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        mRootView.completeSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The error code is ignored; only the message reaches the view.
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }
}
