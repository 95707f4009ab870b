/*
 * Dagger factory for the module's view binding: get() and the static provider both call the
 * module's provide method and return its result.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory
    implements Factory<CertificationInputContract.View> {
  public final CertificationInputPresenterModule module;

  public CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory(
      CertificationInputPresenterModule module) {
    this.module = module;
  }

  @Override
  public CertificationInputContract.View get() {
    return provideCertificationInputContractView(module);
  }

  /**
   * Each call makes a new factory around the given module; nothing is cached here.
   */
  public static CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory create(
      CertificationInputPresenterModule module) {
    return new CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory(module);
  }

  public static CertificationInputContract.View provideCertificationInputContractView(CertificationInputPresenterModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(module.provideCertificationInputContractView());
  }
}
