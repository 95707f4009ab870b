/*
 * Hosts UserInfoFragment and injects its presenter through a Dagger component built from the app
 * component and a module holding the container fragment as the view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Editing one's own profile.
 */
public class UserInfoActivity extends TSActivity<UserInfoPresenter, UserInfoFragment> {

    @Override
    protected UserInfoFragment getFragment() {
        return UserInfoFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerUserInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new UserInfoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
