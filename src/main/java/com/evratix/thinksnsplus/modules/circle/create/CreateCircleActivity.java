/*
 * Opens the circle creation form and builds its presenter without a component. getFragment
 * supplies the form fragment. componentInject wires a CreateCirclePresenter around that fragment:
 * it injects the application and runs setup, then gives the presenter a dynamic repository and a
 * circle repository, both built on the app's service manager.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Creates a circle (from the user's circles, and where a goods asks its buyer to create one).
 */
public class CreateCircleActivity extends TSActivity<CreateCirclePresenter, CreateCircleFragment> {

    public static void startCreateCircleActivity(Context context) {
        // No new-task flag is added, so the context must be one that can start an activity itself,
        // such as an activity.
        context.startActivity(new Intent(context, CreateCircleActivity.class));
    }

    @Override
    protected CreateCircleFragment getFragment() {
        return new CreateCircleFragment();
    }

    /**
     * Builds the presenter as a component would: the application, setup, then the repositories.
     */
    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        CreateCirclePresenter presenter = new CreateCirclePresenter(mContanierFragment);
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application());
        BasePresenter_MembersInjector.injectSetup(presenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, new BaseDynamicRepository(appComponent.serviceManager()));
        // createCircle reads this field, so it must be set before the form is submitted.
        presenter.mBaseCircleRepository = new BaseCircleRepository(appComponent.serviceManager());
        // Assigning mPresenter hands the finished presenter to the activity base.
        mPresenter = presenter;
    }
}
