/*
 * Builds a ChooseActivitiesAddressPresenter for Dagger. get() constructs the presenter with the
 * view from its provider, then fills the members it inherits in a fixed order: the application,
 * the setup call, then the BaseDynamicRepository. The static newInstance is the constructor step
 * alone, and DaggerChooseActivitiesAddressComponent calls it directly instead of going through a
 * Factory instance.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenter_Factory implements Factory<ChooseActivitiesAddressPresenter> {
  public final Provider<ChooseActivitiesAddressContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public ChooseActivitiesAddressPresenter_Factory(
      Provider<ChooseActivitiesAddressContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseActivitiesAddressPresenter get() {
    // Each call to get() asks every provider again, so what presenters share depends on how those
    // providers are scoped.
    ChooseActivitiesAddressPresenter instance = newInstance(contractViewProvider.get());
    // The application is set before injectSetup runs, so the setup call can see it, but the
    // repository is only assigned afterwards and has not been injected yet during setup.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ChooseActivitiesAddressPresenter_Factory create(
      Provider<ChooseActivitiesAddressContract.View> contractViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider) {
    return new ChooseActivitiesAddressPresenter_Factory(contractViewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * Only runs the constructor, so the caller must inject the members before the presenter is used.
   */
  public static ChooseActivitiesAddressPresenter newInstance(ChooseActivitiesAddressContract.View contractView) {
    return new ChooseActivitiesAddressPresenter(contractView);
  }
}
