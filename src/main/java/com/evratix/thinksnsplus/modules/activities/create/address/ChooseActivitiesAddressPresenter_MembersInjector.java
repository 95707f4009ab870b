/*
 * Completes an existing ChooseActivitiesAddressPresenter by setting the application, running setup
 * and assigning the base dynamic repository, in the same order the factory uses. Only superclass
 * members are set, and every step delegates to the base injectors.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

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

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ChooseActivitiesAddressPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<ChooseActivitiesAddressPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ChooseActivitiesAddressPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseActivitiesAddressPresenter instance) {
    // Both providers are read on every call, so injecting again replaces the application and
    // repository with whatever they supply at that time.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }
}
