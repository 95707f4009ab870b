package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The login screen; opened by Home and by the tourist checks, and closed once logged in.
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    @Override
    protected LoginFragment getFragment() {
        return LoginFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
