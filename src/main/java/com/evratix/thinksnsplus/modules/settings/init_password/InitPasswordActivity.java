package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Sets the first password of an account that has none (made through a third-party login); opened from Home.
 */
public class InitPasswordActivity extends TSActivity<InitPasswordPresenter, InitPasswordFragment> {

    @Override
    protected InitPasswordFragment getFragment() {
        return InitPasswordFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerInitPasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .initPasswordPresenterModule(new InitPasswordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
