/*
 * Sets the injectable members on an ActivitiesDetailPresenter that already exists, for objects not
 * built by ActivitiesDetailPresenter_Factory. injectMembers takes one value from each provider per
 * call and applies the base presenter members before the CaseRepository, in the same order the
 * factory uses. The static injectActivitiesRepository is shared with the factory, so changing the
 * field it writes changes both paths.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail;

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
public final class ActivitiesDetailPresenter_MembersInjector implements MembersInjector<ActivitiesDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public ActivitiesDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  public static MembersInjector<ActivitiesDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new ActivitiesDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetailPresenter instance) {
    // Base-class members from BasePresenter and AppBasePresenter come first. injectSetup sits
    // between the application and the repositories, so code it reaches has the application but
    // neither repository yet.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectActivitiesRepository(instance, caseRepositoryProvider.get());
  }

  // The annotation records the field this method writes,
  // ActivitiesDetailPresenter.mActivitiesRepository, and the assignment has to keep matching that
  // name. A null argument is stored as it is.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.legalcase.detail.ActivitiesDetailPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(ActivitiesDetailPresenter instance,
      CaseRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
