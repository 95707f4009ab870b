/*
 * Hosts FindPasswordFragment. componentInject builds a FindPasswordComponent from the app
 * component and from a module that hands the container fragment over as the view, then injects
 * this activity, so the presenter talks to the same fragment the screen shows.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Find (reset) a password with a verification code; opened from the login screen.
 */
public class FindPasswordActivity extends TSActivity<FindPasswordPresenter, FindPasswordFragment> {

    @Override
    protected FindPasswordFragment getFragment() {
        return FindPasswordFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerFindPasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .findPasswordPresenterModule(new FindPasswordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
