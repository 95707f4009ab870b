/*
 * Builds an ActivitiesListPresenter from four providers. The list view goes to the constructor,
 * and then the Application, the setup step, the BaseDynamicRepository and the ActivitiesRepository
 * are applied in a fixed order. Each get() creates a new presenter; DaggerActivitiesListComponent
 * wraps this factory in DoubleCheck so its fragment sees only one. The repository write reuses
 * ActivitiesListPresenter_MembersInjector, which keeps the factory and the injector in step.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesListPresenter_Factory implements Factory<ActivitiesListPresenter> {
  public final Provider<ActivitiesListContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesListPresenter_Factory(Provider<ActivitiesListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public ActivitiesListPresenter get() {
    // The view is the only constructor argument, and every later step writes into this already
    // built instance.
    ActivitiesListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs once the Application is in place and before either repository is set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    ActivitiesListPresenter_MembersInjector.injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesListPresenter_Factory create(
      Provider<ActivitiesListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesListPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Returns a bare presenter with nothing beyond the view injected, so callers of this method must
   * supply the rest.
   */
  public static ActivitiesListPresenter newInstance(ActivitiesListContract.View view) {
    return new ActivitiesListPresenter(view);
  }
}
