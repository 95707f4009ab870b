/*
 * Sets the injectable members of an already constructed CertificationInputPresenter in the same
 * order the factory uses: the Application first, then the base presenter's setup hook, then
 * caseRepository.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CertificationInputPresenter_MembersInjector implements MembersInjector<CertificationInputPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<CaseRepository> caseRepositoryProvider;

  public CertificationInputPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  public static MembersInjector<CertificationInputPresenter> create(
      Provider<Application> applicationProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new CertificationInputPresenter_MembersInjector(applicationProvider, caseRepositoryProvider);
  }

  /**
   * Every call pulls from both providers, so calling it on a presenter built by the factory's get
   * repeats injection that get already did.
   */
  @Override
  public void injectMembers(CertificationInputPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    injectCaseRepository(instance, caseRepositoryProvider.get());
  }

  /**
   * Writes the public field directly; the annotation records which field this method fills, and a
   * null repository is stored as given.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.certification.input.CertificationInputPresenter.caseRepository")
  public static void injectCaseRepository(CertificationInputPresenter instance,
      CaseRepository caseRepository) {
    instance.caseRepository = caseRepository;
  }
}
