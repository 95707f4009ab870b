/*
 * Home screen activity: it hosts MainFragment and injects the fragment rather than the activity,
 * because HomeComponent only knows MainFragment.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;

/**
 * Home: hosts MainFragment and builds the component that injects it.
 */
public class HomeActivity extends TSActivity<IBasePresenter, MainFragment> {

    @Override
    protected MainFragment getFragment() {
        return MainFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // Needs mContanierFragment to be set before this runs; the activity gets no presenter of
        // its own from this component.
        DaggerHomeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(mContanierFragment);
    }
}
