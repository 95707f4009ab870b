/*
 * Calls the module's provider under its JvmName-fixed name and rejects a null View at once through
 * checkNotNullFromProvides; renaming that JvmName breaks this call.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory {
  private RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory() {
  }

  public static RechargeContract.View provideRechargeContractView(RechargePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRechargeContractView$app_release());
  }
}
