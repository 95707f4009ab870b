/*
 * Hosts StickTopFragment. getFragment copies the type and id extras into the fragment's arguments,
 * and componentInject builds the presenter by hand rather than through a Dagger component.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Hosts {@link StickTopFragment}.
 */
public class StickTopActivity extends TSActivity<StickTopPresenter, StickTopFragment> {

    @Override
    protected StickTopFragment getFragment() {
        StickTopFragment fragment = new StickTopFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StickTopFragment.BUNDLE_TYPE, getIntent().getStringExtra(StickTopFragment.BUNDLE_TYPE));
        // A missing id extra becomes 0.
        bundle.putLong(StickTopFragment.BUNDLE_ID, getIntent().getLongExtra(StickTopFragment.BUNDLE_ID, 0));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The presenter graph of this screen, as a generated component would build it.
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // The container fragment becomes the presenter's view.
        StickTopPresenter presenter = new StickTopPresenter(mContanierFragment);
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application());
        BasePresenter_MembersInjector.injectSetup(presenter);
        // A new BaseDynamicRepository is made on each call, from the app component's service
        // manager.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, new BaseDynamicRepository(appComponent.serviceManager()));
        // The presenter reaches the activity only after its application, setup and dynamic
        // repository are set, so the activity never holds it half-built.
        BaseActivity_MembersInjector.injectPresenter(this, presenter);
    }
}
