/*
 * Calls the module's provider and rejects a null View at once through checkNotNullFromProvides, so
 * a module holding null fails here.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RewardPresenterModule_ProvideRewardContractViewFactory {
  private RewardPresenterModule_ProvideRewardContractViewFactory() {
  }

  public static RewardContract.View provideRewardContractView(RewardPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardContractView());
  }
}
