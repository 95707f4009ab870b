/*
 * Supplies the IntegrationRechargeContract.View that IntegrationRechargePresenterModule provides.
 * DaggerIntegrationRechargeComponent calls the static provideContractView, and get() serves
 * holders of a factory bound to one module. Both paths go through checkNotNullFromProvides, so a
 * null view from provideContractView$app_release raises a NullPointerException instead of reaching
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationRechargeContract.View> {
  public final IntegrationRechargePresenterModule module;

  public IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(
      IntegrationRechargePresenterModule module) {
    this.module = module;
  }

  public static IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory create(
      IntegrationRechargePresenterModule module) {
    return new IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static IntegrationRechargeContract.View provideContractView(
      IntegrationRechargePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }

  @Override
  public IntegrationRechargeContract.View get() {
    return provideContractView(module);
  }
}
