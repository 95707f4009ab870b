/*
 * Hosts the video-dynamics list and wires it to its presenter. The component takes the app-wide
 * bindings and a module carrying the fragment as view, then injects this activity, so the
 * container fragment must already exist.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The dynamics with a video, from Home's "Video dynamics" entry.
 */
public class DynamicVideoListActivity extends TSActivity<DynamicVideoListPresenter, DynamicVideoListFragment> {

    @Override
    protected DynamicVideoListFragment getFragment() {
        return new DynamicVideoListFragment();
    }

    @Override
    protected void componentInject() {
        DaggerDynamicVideoListPresenterComponent.newBuilder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new DynamicVideoListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
