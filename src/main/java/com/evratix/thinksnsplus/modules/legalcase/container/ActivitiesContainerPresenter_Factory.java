/*
 * Builds a fully wired ActivitiesContainerPresenter on each get call. It constructs the presenter
 * with the container view, then fills its injected members base class first: the application and
 * the setup call from BasePresenter, the dynamic repository from AppBasePresenter, then the case
 * repository declared on the presenter itself. Each get pulls fresh values from the four
 * providers, so whether instances are shared depends on how the caller wrapped those providers.
 */
package com.evratix.thinksnsplus.modules.legalcase.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesContainerPresenter_Factory implements Factory<ActivitiesContainerPresenter> {
  public final Provider<ActivitiesMainContract.ContainerView> containerViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public ActivitiesContainerPresenter_Factory(
      Provider<ActivitiesMainContract.ContainerView> containerViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.containerViewProvider = containerViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  @Override
  public ActivitiesContainerPresenter get() {
    // The view is the only constructor argument; every other dependency arrives afterwards through
    // the injection calls below, so all of them are still unset while the constructor runs.
    ActivitiesContainerPresenter instance = newInstance(containerViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The setup method runs after the application has been stored and before either repository is
    // set, so at that point the application is the only injected member in place.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ActivitiesContainerPresenter_MembersInjector.injectActivitiesRepository(instance, caseRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesContainerPresenter_Factory create(
      Provider<ActivitiesMainContract.ContainerView> containerViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new ActivitiesContainerPresenter_Factory(containerViewProvider, applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  public static ActivitiesContainerPresenter newInstance(
      ActivitiesMainContract.ContainerView containerView) {
    // Only the constructor runs here; a caller that uses newInstance without get must perform the
    // injection steps itself.
    return new ActivitiesContainerPresenter(containerView);
  }
}
