/*
 * Hosts the tag-editing fragment. componentInject builds its Dagger component from the app
 * component and a module wrapping that fragment, then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Choosing one's tags.
 */
public class EditUserTagActivity extends TSActivity<EditUserTagPresenter, EditUserTagFragment> {

    @Override
    protected EditUserTagFragment getFragment() {
        return new EditUserTagFragment();
    }

    @Override
    protected void componentInject() {
        DaggerEditUserTagComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new EditUserTagPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
