/*
 * Exposes the module's provideView as a provider of the refused-refund view so the presenter
 * factory can receive it; a null view is rejected with NullPointerException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RefusedRefundModule_ProvideContractView$app_releaseFactory implements Factory<RefusedRefundContract.View> {
  public final RefusedRefundModule module;

  public RefusedRefundModule_ProvideContractView$app_releaseFactory(
      RefusedRefundModule module) {
    this.module = module;
  }


  @Override
  public RefusedRefundContract.View get() {
    return provideContractView(module);
  }

  public static RefusedRefundModule_ProvideContractView$app_releaseFactory create(RefusedRefundModule module) {
    return new RefusedRefundModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Calls provideView each time it runs; the component reads it only while building its memoized
   * presenter.
   */
  public static RefusedRefundContract.View provideContractView(
      RefusedRefundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
