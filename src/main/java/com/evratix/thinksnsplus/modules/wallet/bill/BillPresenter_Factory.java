/*
 * Constructs the bill presenter from its view; its lateinit fields are injected separately.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BillPresenter_Factory {
  private BillPresenter_Factory() {
  }

  public static BillPresenter newInstance(BillContract.View rootView) {
    return new BillPresenter(rootView);
  }
}
