/*
 * Builds a fully wired ActivitiesDetailPresenter on each get call. The view from viewProvider goes
 * into the constructor, and then the application, the setup call, the base dynamic repository and
 * the case repository are applied to the new object. Each call yields a fresh presenter, and any
 * sharing is left to whoever wraps this factory, as DaggerActivitiesDetailComponent does with
 * DoubleCheck. The four providers are stored as given and are not read until get runs.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail;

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
public final class ActivitiesDetailPresenter_Factory implements Factory<ActivitiesDetailPresenter> {
  public final Provider<ActivitiesDetailContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public ActivitiesDetailPresenter_Factory(
      Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  @Override
  public ActivitiesDetailPresenter get() {
    // The constructor runs first because the remaining members can only be set on an object that
    // already exists.
    ActivitiesDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup runs after the application is set and before either repository is set. This is
    // the same order ActivitiesDetailPresenter_MembersInjector.injectMembers uses, so both paths
    // leave the presenter in the same state.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The CaseRepository ends up in the presenter's mActivitiesRepository field through the
    // members injector's static helper, so this factory and the injector write that field in one
    // place.
    ActivitiesDetailPresenter_MembersInjector.injectActivitiesRepository(instance, caseRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesDetailPresenter_Factory create(
      Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new ActivitiesDetailPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  // Creates the presenter from its view alone. A presenter obtained here has none of the members
  // that get injects afterwards.
  public static ActivitiesDetailPresenter newInstance(ActivitiesDetailContract.View view) {
    return new ActivitiesDetailPresenter(view);
  }
}
