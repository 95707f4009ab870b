/*
 * Builds a fully wired CreateActivitiesPresenter on each get() call. The view from its provider
 * goes into the constructor; then the application, the setup call, the base dynamic repository and
 * the upload and activities repositories are set on the new object. The providers are held as
 * fields, so every get() pulls values from them again and nothing is cached between calls.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_Factory implements Factory<CreateActivitiesPresenter> {
  public final Provider<CreateActivitiesContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public CreateActivitiesPresenter_Factory(
      Provider<CreateActivitiesContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public CreateActivitiesPresenter get() {
    // Constructor injection comes first, because the member steps below need an existing instance.
    CreateActivitiesPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the application is assigned and before any repository is set, following
    // Dagger's order of superclass members first and injected fields before injected methods.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Fields declared on CreateActivitiesPresenter itself are set last, after everything its
    // superclasses declare.
    CreateActivitiesPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    CreateActivitiesPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static CreateActivitiesPresenter_Factory create(
      Provider<CreateActivitiesContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new CreateActivitiesPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Static so a component can build the presenter without holding a factory; it only calls the
   * constructor and leaves every injected member unset.
   */
  public static CreateActivitiesPresenter newInstance(CreateActivitiesContract.View rootView) {
    return new CreateActivitiesPresenter(rootView);
  }
}
