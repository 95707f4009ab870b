package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The users screen, entered from Home: all users, whom one follows and who follows one.
 */
public class UsersActivity extends TSActivity<UsersContainerPresenter, UsersContainerFragment> {

    @Override
    protected UsersContainerFragment getFragment() {
        return UsersContainerFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerUsersContainerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .usersContainerPresenterModule(new UsersContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
