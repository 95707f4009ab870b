/*
 * Builds ActivitiesContainerPresenter objects for Dagger. get() constructs the presenter with the
 * container view, then injects the application, runs setup and sets the dynamic repository through
 * the base injectors. As a last step it stores the activities repository through this presenter's
 * own members injector. create wraps the four providers, and DaggerActivitiesContainerComponent
 * wraps that in a caching provider. newInstance only calls the constructor and injects nothing.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesContainerPresenter_Factory implements Factory<ActivitiesContainerPresenter> {
  public final Provider<ActivitiesMainContract.ContainerView> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> repositoryProvider;

  public final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesContainerPresenter_Factory(
      Provider<ActivitiesMainContract.ContainerView> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public ActivitiesContainerPresenter get() {
    // Only the view goes through the constructor. Every other dependency is set afterwards, so the
    // constructor cannot use the repositories.
    ActivitiesContainerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    // The presenter's own field is set after all base-class members, matching the order used by
    // ActivitiesContainerPresenter_MembersInjector.injectMembers.
    ActivitiesContainerPresenter_MembersInjector.injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesContainerPresenter_Factory create(
      Provider<ActivitiesMainContract.ContainerView> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesContainerPresenter_Factory(viewProvider, applicationProvider, repositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Each call makes a new presenter with no members injected.
   */
  public static ActivitiesContainerPresenter newInstance(ActivitiesMainContract.ContainerView view) {
    return new ActivitiesContainerPresenter(view);
  }
}
