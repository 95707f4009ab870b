/*
 * Builds an ActivitiesDetailPresenter from four Dagger providers. The view goes to the
 * constructor, and then the Application, the setup step, the BaseDynamicRepository and the
 * ActivitiesRepository are applied in that fixed order. get() does the whole job on every call, so
 * each call hands back a new presenter; DaggerActivitiesDetailComponent wraps this factory in
 * DoubleCheck to keep just one. create() and newInstance() are the static entry points for that
 * component and for building the presenter by hand.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesDetailPresenter_Factory implements Factory<ActivitiesDetailPresenter> {
  public final Provider<ActivitiesDetailContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesDetailPresenter_Factory(Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public ActivitiesDetailPresenter get() {
    // Constructor injection comes first because the presenter exists only once the view is
    // available, and every later step writes into this same instance.
    ActivitiesDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the Application is set and before either repository is injected.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    ActivitiesDetailPresenter_MembersInjector.injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesDetailPresenter_Factory create(
      Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new ActivitiesDetailPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider);
  }

  /**
   * Constructs the presenter without any field injection, so a caller using this directly must
   * inject the remaining members itself.
   */
  public static ActivitiesDetailPresenter newInstance(ActivitiesDetailContract.View view) {
    return new ActivitiesDetailPresenter(view);
  }
}
