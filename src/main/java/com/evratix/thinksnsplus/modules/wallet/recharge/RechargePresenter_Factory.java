/*
 * Builds a RechargePresenter from its View; its injected fields are set separately by the members
 * injector.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RechargePresenter_Factory {
  private RechargePresenter_Factory() {
  }

  public static RechargePresenter newInstance(RechargeContract.View rootView) {
    return new RechargePresenter(rootView);
  }
}
