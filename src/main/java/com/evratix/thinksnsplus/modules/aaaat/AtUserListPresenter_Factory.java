/*
 * Builds AtUserListPresenter objects for Dagger. get() calls the constructor with the view from
 * its provider, then fills in the application, runs the setup step and sets the dynamic
 * repository, in that order. create only wraps the three providers. newInstance only calls the
 * constructor, so a caller that uses it alone has to inject the members itself, as
 * DaggerAtUserListComponent does through injectPresenter.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AtUserListPresenter_Factory implements Factory<AtUserListPresenter> {
  public final Provider<AtUserContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public AtUserListPresenter_Factory(Provider<AtUserContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AtUserListPresenter get() {
    // Every provider is asked again on each call, so each get() returns a new presenter.
    AtUserListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the application is injected and before the repository is, so a change to
    // this order changes what setup finds already set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AtUserListPresenter_Factory create(Provider<AtUserContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new AtUserListPresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
  }

  public static AtUserListPresenter newInstance(AtUserContract.View view) {
    return new AtUserListPresenter(view);
  }
}
