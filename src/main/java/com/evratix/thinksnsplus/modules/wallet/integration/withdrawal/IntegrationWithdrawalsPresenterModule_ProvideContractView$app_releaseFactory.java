/*
 * Adapts the module's provideContractView$app_release method to Dagger's Factory interface. get
 * and the static provideContractView both call the module each time, with no caching.
 * checkNotNullFromProvides turns a null result into a NullPointerException. The component calls
 * the static method directly, without any Factory instance.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationWithdrawalsContract.View> {
  /**
   * The module whose view is returned on each get call.
   */
  public final IntegrationWithdrawalsPresenterModule module;

  public IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(IntegrationWithdrawalsPresenterModule module) {
    this.module = module;
  }

  @Override
  public IntegrationWithdrawalsContract.View get() {
    return provideContractView(module);
  }

  public static IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory create(
      IntegrationWithdrawalsPresenterModule module) {
    return new IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static IntegrationWithdrawalsContract.View provideContractView(
      IntegrationWithdrawalsPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
