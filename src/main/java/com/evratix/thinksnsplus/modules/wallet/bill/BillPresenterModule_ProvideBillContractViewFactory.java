/*
 * Calls the module's provides method and, through checkNotNullFromProvides, throws instead of
 * returning a null view.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BillPresenterModule_ProvideBillContractViewFactory {
  private BillPresenterModule_ProvideBillContractViewFactory() {
  }

  public static BillContract.View provideBillContractView(BillPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillContractView());
  }
}
