/*
 * Sets the injectable members on an ActivitiesListPresenter that already exists. injectMembers
 * takes one value from each provider per call and applies the application, then setup, then the
 * base dynamic repository, and finally the CaseRepository. The static injectActivitiesRepository
 * is also called by ActivitiesListPresenter_Factory, so both construction paths write the
 * repository the same way.
 */
package com.evratix.thinksnsplus.modules.legalcase.list;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesListPresenter_MembersInjector implements MembersInjector<ActivitiesListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public ActivitiesListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  public static MembersInjector<ActivitiesListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new ActivitiesListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesListPresenter instance) {
    // The inherited BasePresenter and AppBasePresenter members are set before this class's own
    // repository. injectSetup therefore runs with the application present but with neither
    // repository set yet.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectActivitiesRepository(instance, caseRepositoryProvider.get());
  }

  // The CaseRepository is assigned to the presenter's repository field. A null argument is stored
  // without a check.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.legalcase.list.ActivitiesListPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(ActivitiesListPresenter instance,
      CaseRepository mActivitiesRepository) {
    instance.repository = mActivitiesRepository;
  }
}
