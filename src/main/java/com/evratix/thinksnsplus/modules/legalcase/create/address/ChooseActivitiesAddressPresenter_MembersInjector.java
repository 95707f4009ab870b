/*
 * Injects the members that ChooseActivitiesAddressPresenter inherits into an instance that has
 * already been constructed. injectMembers repeats the same three steps as the factory's get(), in
 * the same order: the application, the setup call, then the BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenter_MembersInjector implements MembersInjector<ChooseActivitiesAddressPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public ChooseActivitiesAddressPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<ChooseActivitiesAddressPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new ChooseActivitiesAddressPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ChooseActivitiesAddressPresenter instance) {
    // Order matters: setup runs with the application already set but before the repository is
    // assigned. Each call fetches fresh values from the providers.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
