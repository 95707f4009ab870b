/*
 * Builds a fully wired ActivitiesListPresenter on each get call. The list view from viewProvider
 * goes into the constructor, and then the application, the setup call, the base dynamic repository
 * and the case repository are applied in that order. Each call returns a new presenter, and reuse
 * depends on the caller; DaggerActivitiesListComponent wraps this factory in DoubleCheck. The
 * providers are only stored by the constructor and are first read inside get.
 */
package com.evratix.thinksnsplus.modules.legalcase.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesListPresenter_Factory implements Factory<ActivitiesListPresenter> {
  public final Provider<ActivitiesListContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public ActivitiesListPresenter_Factory(Provider<ActivitiesListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  @Override
  public ActivitiesListPresenter get() {
    // The constructor has to run first, because every later step writes members of the object it
    // returns.
    ActivitiesListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup runs after the application is set and before either repository is set, matching
    // ActivitiesListPresenter_MembersInjector.injectMembers step for step.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The CaseRepository goes into the presenter's repository field through the members injector's
    // static helper, which this factory shares with the injector.
    ActivitiesListPresenter_MembersInjector.injectActivitiesRepository(instance, caseRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesListPresenter_Factory create(Provider<ActivitiesListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new ActivitiesListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  // Creates the presenter from its list view only, without the members that get adds afterwards.
  public static ActivitiesListPresenter newInstance(ActivitiesListContract.View view) {
    return new ActivitiesListPresenter(view);
  }
}
