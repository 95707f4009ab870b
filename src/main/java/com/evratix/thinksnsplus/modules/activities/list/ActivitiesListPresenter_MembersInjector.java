/*
 * Injects the fields of an ActivitiesListPresenter that was constructed elsewhere, in the same
 * order as ActivitiesListPresenter_Factory.get(): Application, setup, base dynamic repository,
 * then activities repository. The providers are stored at creation and read only when
 * injectMembers runs, with one get() per provider per call.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesListPresenter_MembersInjector implements MembersInjector<ActivitiesListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  /**
   * Holds the three providers without calling any of them, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ActivitiesListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesListPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup sits between the Application and the repositories, so it sees the Application but
    // neither repository yet.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  /**
   * Assigns mActivitiesRepository directly, so the field must stay visible within the package; the
   * factory's get() also relies on this method.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.list.ActivitiesListPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(ActivitiesListPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
