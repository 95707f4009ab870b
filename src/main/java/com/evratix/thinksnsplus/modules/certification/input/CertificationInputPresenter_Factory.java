/*
 * Dagger factory that builds a CertificationInputPresenter and fills its injected members. get
 * creates the presenter from the view alone, then sets the Application and runs the base
 * presenter's setup hook, and finally sets caseRepository. Each call pulls fresh values from the
 * three providers and returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CertificationInputPresenter_Factory implements Factory<CertificationInputPresenter> {
  public final Provider<CertificationInputContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public CertificationInputPresenter_Factory(
      Provider<CertificationInputContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  @Override
  public CertificationInputPresenter get() {
    // Constructor injection comes first and the member injections below follow it, so the
    // constructor sees caseRepository as null.
    CertificationInputPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    CertificationInputPresenter_MembersInjector.injectCaseRepository(instance, caseRepositoryProvider.get());
    return instance;
  }

  public static CertificationInputPresenter_Factory create(
      Provider<CertificationInputContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new CertificationInputPresenter_Factory(viewProvider, applicationProvider, caseRepositoryProvider);
  }

  /**
   * Plain construction with no member injection; callers using this must inject members
   * themselves.
   */
  public static CertificationInputPresenter newInstance(CertificationInputContract.View view) {
    return new CertificationInputPresenter(view);
  }
}
