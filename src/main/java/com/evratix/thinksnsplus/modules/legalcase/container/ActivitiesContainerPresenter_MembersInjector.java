/*
 * Injects members into an ActivitiesContainerPresenter that already exists, for code that
 * constructed the presenter itself. injectMembers follows the same order as
 * ActivitiesContainerPresenter_Factory.get: application, setup call, dynamic repository, then case
 * repository. The static injectActivitiesRepository is also called directly by that factory, so it
 * is the single place where the case repository is written into the presenter.
 */
package com.evratix.thinksnsplus.modules.legalcase.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesContainerPresenter_MembersInjector implements MembersInjector<ActivitiesContainerPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public ActivitiesContainerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  public static MembersInjector<ActivitiesContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new ActivitiesContainerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesContainerPresenter instance) {
    // Each provider is queried on every call, so injecting the same presenter twice replaces its
    // application and repositories with whatever the providers return at that moment.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectActivitiesRepository(instance, caseRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesContainerPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(ActivitiesContainerPresenter instance,
      CaseRepository activitiesRepository) {
    // Assigns the field directly, so mActivitiesRepository must stay non-private and visible
    // within this package; making it private would break both this injector and the factory.
    instance.mActivitiesRepository = activitiesRepository;
  }
}
