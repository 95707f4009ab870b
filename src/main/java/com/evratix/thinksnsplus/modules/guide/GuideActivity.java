/*
 * Launcher activity for the start screen: it supplies GuideFragment as its container fragment and,
 * in componentInject, builds DaggerGuideComponent with that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The launcher: hosts the start screen and builds its component, which injects GuidePresenter.
 */
public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {

    @Override
    protected GuideFragment getFragment() {
        return GuideFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // Needs mContanierFragment to be set already, because it becomes the presenter's view and
        // a null view fails in the module's factory.
        DaggerGuideComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .guidePresenterModule(new GuidePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
