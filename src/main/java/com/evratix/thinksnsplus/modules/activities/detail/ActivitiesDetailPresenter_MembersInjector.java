/*
 * Fills the injectable fields of an ActivitiesDetailPresenter that already exists, pulling one
 * value from each provider per injectMembers call. It repeats the steps of
 * ActivitiesDetailPresenter_Factory.get() in the same order, without the construction step. The
 * factory calls the static injectActivitiesRepository here for its last step, so both paths set
 * the repository field the same way.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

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
public final class ActivitiesDetailPresenter_MembersInjector implements MembersInjector<ActivitiesDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  /**
   * Static creator that only holds the three providers and does not call any of them yet.
   */
  public static MembersInjector<ActivitiesDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesDetailPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetailPresenter instance) {
    // Order matters here: Application, then setup, then the base dynamic repository, then the
    // activities repository. The providers are read lazily at this point, not in the constructor.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  /**
   * Writes the presenter's mActivitiesRepository field directly, so that field has to stay visible
   * from this package. Whatever is passed, including null, is stored as it is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(ActivitiesDetailPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
