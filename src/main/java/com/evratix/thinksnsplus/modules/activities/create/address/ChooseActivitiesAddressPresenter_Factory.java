/*
 * Produces a new ChooseActivitiesAddressPresenter on each get() call. The view goes to the
 * constructor, then the application is set, setup runs, and the base dynamic repository is
 * assigned. Unlike the create-activities presenter, it takes no screen-specific repositories, so
 * injection stops at the members its superclasses declare.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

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

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ChooseActivitiesAddressPresenter_Factory(
      Provider<ChooseActivitiesAddressContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public ChooseActivitiesAddressPresenter get() {
    // Each get() reads the view provider once; whether that returns the same view each time
    // depends on the provider.
    ChooseActivitiesAddressPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs only after the application is in place, and before the repository is assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ChooseActivitiesAddressPresenter_Factory create(
      Provider<ChooseActivitiesAddressContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ChooseActivitiesAddressPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Static entry point for the component. It calls only the constructor, leaving the application
   * and repository unset until member injection runs.
   */
  public static ChooseActivitiesAddressPresenter newInstance(
      ChooseActivitiesAddressContract.View rootView) {
    return new ChooseActivitiesAddressPresenter(rootView);
  }
}
