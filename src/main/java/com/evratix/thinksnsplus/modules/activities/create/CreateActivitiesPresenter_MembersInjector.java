/*
 * Fills in the injected members of an already constructed CreateActivitiesPresenter. injectMembers
 * runs the same sequence as CreateActivitiesPresenter_Factory.get(): application, setup, base
 * dynamic repository, then the upload and activities repositories. The superclass steps are
 * delegated to their own injectors. The two static inject methods each assign a single field, and
 * the factory and component reuse them.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_MembersInjector implements MembersInjector<CreateActivitiesPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public CreateActivitiesPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  public static MembersInjector<CreateActivitiesPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new CreateActivitiesPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateActivitiesPresenter instance) {
    // Each provider is asked once per call, so injecting the same presenter twice replaces every
    // field with whatever the providers return at that time.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup takes no provider value and is called once the application has been assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
    injectMActivitiesRepository(instance, mActivitiesRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment is direct,
   * so the field must be visible from this package, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(CreateActivitiesPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  /**
   * Same single-field pattern for the activities repository; no null check is done here, so
   * callers decide what they pass.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesPresenter.mActivitiesRepository")
  public static void injectMActivitiesRepository(CreateActivitiesPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
