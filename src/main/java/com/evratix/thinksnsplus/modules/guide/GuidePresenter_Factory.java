/*
 * Builds GuidePresenter instances for Dagger: get() asks the view provider for the constructor
 * argument, then fills in the application, setup and repository through the base members
 * injectors. Every get() call creates a new presenter and asks each provider once.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
    /**
     * Providers are held rather than their values, so each get() receives whatever the providers
     * return at that moment.
     */
    public final Provider<GuideContract.View> viewProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> repositoryProvider;

    public GuidePresenter_Factory(
            Provider<GuideContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GuidePresenter get() {
        // The constructor runs first, then the application, injectSetup and the repository. This
        // is the same order as GuidePresenter_MembersInjector, so both paths end in the same
        // state.
        GuidePresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of them is called until get().
     */
    public static GuidePresenter_Factory create(
            Provider<GuideContract.View> viewProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> repositoryProvider) {
        return new GuidePresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
    }

    /**
     * Runs just the constructor, so the application, setup and repository steps of get() must
     * still follow before the presenter is ready.
     */
    public static GuidePresenter newInstance(GuideContract.View view) {
        return new GuidePresenter(view);
    }
}
