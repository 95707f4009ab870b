/*
 * Screen that hosts the news container fragment and needs no extras. componentInject builds the
 * Dagger component with that fragment as the container view, so the injected presenter delivers
 * categories to it.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The news screen: a tab for each news category.
 */
public class InfoActivity extends TSActivity<InfoContainerPresenter, InfoContainerFragment> {

    @Override
    protected InfoContainerFragment getFragment() {
        return new InfoContainerFragment();
    }

    @Override
    protected void componentInject() {
        DaggerInfoContainerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new InfoContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
