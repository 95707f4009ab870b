/*
 * Builds a RewardPresenter from its View; its injected repository field is set separately by the
 * members injector.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RewardPresenter_Factory {
  private RewardPresenter_Factory() {
  }

  public static RewardPresenter newInstance(RewardContract.View rootView) {
    return new RewardPresenter(rootView);
  }
}
