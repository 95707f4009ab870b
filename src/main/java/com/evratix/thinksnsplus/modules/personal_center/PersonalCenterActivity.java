/*
 * Shows a user's page through DynamicActivity's feed screen. getFragment passes the intent's
 * extras, which carry the user id, as the fragment's arguments, and passes this activity as the
 * comment listener. componentInject casts the container fragment back to PersonalCenterFragment,
 * sets the listener again, and injects the fragment rather than the activity.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicActivity;

/**
 * A user's page ({@link PersonalCenterFragment#startToPersonalCenter}); a dynamic's comments open
 * over it as over the feed.
 */
public class PersonalCenterActivity extends DynamicActivity {

    @Override
    protected PersonalCenterFragment getFragment() {
        return PersonalCenterFragment.newInstance(getIntent().getExtras(), this);
    }

    @Override
    protected void componentInject() {
        PersonalCenterFragment fragment = (PersonalCenterFragment) mContanierFragment;
        fragment.setOnCommentClickListener(this);
        DaggerPersonalCenterPresenterComponent.builder()
                .personalCenterPresenterModule(new PersonalCenterPresenterModule(fragment))
                .shareModule(new ShareModule(this))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(fragment);
    }
}
