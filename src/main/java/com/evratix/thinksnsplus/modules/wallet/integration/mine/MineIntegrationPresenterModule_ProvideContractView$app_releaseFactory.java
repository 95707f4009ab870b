/*
 * Hands out the contract view that MineIntegrationPresenterModule supplies. The component calls
 * the static provideContractView directly, and get() serves holders of a factory bound to one
 * module. A null from the module's provideContractView$app_release becomes a NullPointerException
 * instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory implements Factory<MineIntegrationContract.View> {
  public final MineIntegrationPresenterModule module;

  public MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(
      MineIntegrationPresenterModule module) {
    this.module = module;
  }

  public static MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory create(
      MineIntegrationPresenterModule module) {
    return new MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static MineIntegrationContract.View provideContractView(
      MineIntegrationPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }

  @Override
  public MineIntegrationContract.View get() {
    return provideContractView(module);
  }
}
