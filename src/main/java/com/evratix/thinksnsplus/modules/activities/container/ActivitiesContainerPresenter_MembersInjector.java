/*
 * Fills the members of an ActivitiesContainerPresenter that was constructed elsewhere.
 * injectMembers first fills the base members (application, setup, dynamic repository) through the
 * shared base injectors, then the presenter's own mActivitiesRepository field. The static
 * injectActivitiesRepository is also called by ActivitiesContainerPresenter_Factory.get(), so both
 * paths set that field the same way.
 */
package com.evratix.thinksnsplus.modules.activities.container;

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
public final class ActivitiesContainerPresenter_MembersInjector implements MembersInjector<ActivitiesContainerPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesContainerPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  public static MembersInjector<ActivitiesContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesContainerPresenter_MembersInjector(applicationProvider, repositoryProvider, activitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesContainerPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    // This runs after the base members, so the activities repository is the last member set.
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field written below, which ties this method to
   * mActivitiesRepository in ActivitiesContainerPresenter.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(ActivitiesContainerPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    // This is a direct field write with no null check. Whatever the provider returns, null
    // included, is stored, and any earlier value is replaced.
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
