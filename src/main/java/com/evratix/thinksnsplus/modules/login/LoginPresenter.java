/*
 * Sends login requests through the app component's auth repository and reports each outcome to the
 * view, registering every request with addSubscription. A password login turns the view's loading
 * state on and off around the request, and on success it saves the account name for the
 * suggestions. A third-party login tells a missing account (code 404) apart from other failures.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Assigned by LoginPresenter_Factory after the constructor returns, like the other injected
     * fields, so the constructor can't use them.
     */
    @Inject
    AccountBeanGreenDaoImpl mAccountBeanGreenDao;
    @Inject
    VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    FeedTypeGreenDaoImpl mFeedTypeGreenDao;

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login(String account, String password) {
        // Each of the three outcomes below clears the loading state first, so the button does not
        // stay busy after an answer or an exception.
        mRootView.setLogining(true);
        addSubscription(AppApplication.AppComponentHolder.getAppComponent().getAuthRepository()
                .login(account, password)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        mRootView.setLogining(false);
                        // Saved only after success, into the same DAO whose cached list
                        // getAllAccountBean returns, so a failed attempt leaves no suggestion.
                        mAccountBeanGreenDao.saveAccountName(account);
                        mRootView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setLogining(false);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setLogining(false);
                        handleException(throwable);
                    }
                }));
    }

    @Override
    public void loginByThird(String provider, String accessToken) {
        addSubscription(AppApplication.AppComponentHolder.getAppComponent().getAuthRepository()
                .loginByThird(provider, accessToken)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        mRootView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // 404 means no account is bound to this token. The same provider and token
                        // go on to the account-completion screen, e.g. ("weixin", token); any
                        // other code shows the server's message.
                        if (code == 404) {
                            mRootView.goCompleteAccount(provider, accessToken);
                        } else {
                            mRootView.showErrorTips(message);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    @Override
    public List<AccountBean> getAllAccountBean() {
        return mAccountBeanGreenDao.getMultiDataFromCache();
    }
}
