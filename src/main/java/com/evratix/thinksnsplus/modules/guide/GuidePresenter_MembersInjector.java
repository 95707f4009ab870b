/*
 * Injects the application, the setup step and the repository into a GuidePresenter whose
 * constructor has already run, repeating the steps that GuidePresenter_Factory.get() performs
 * after newInstance.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
    /**
     * No view provider is kept, because the view reaches the presenter only through its
     * constructor.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> repositoryProvider;

    public GuidePresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns the object as the MembersInjector interface; it holds the providers without calling
     * them.
     */
    public static MembersInjector<GuidePresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> repositoryProvider) {
        return new GuidePresenter_MembersInjector(applicationProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(GuidePresenter instance) {
        // The order matches GuidePresenter_Factory.get(): application, then injectSetup, then
        // repository. Each call asks the providers again.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    }
}
