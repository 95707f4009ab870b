/*
 * Adapts ApplyRefundModule.provideView into a provider of the refund view. get delegates to the
 * static provideContractView, which asks the module again on each call and caches nothing, so any
 * reuse depends on the caller wrapping it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApplyRefundModule_ProvideContractView$app_releaseFactory implements Factory<ApplyRefundContract.View> {
  public final ApplyRefundModule module;

  public ApplyRefundModule_ProvideContractView$app_releaseFactory(ApplyRefundModule module) {
    this.module = module;
  }

  @Override
  public ApplyRefundContract.View get() {
    return provideContractView(module);
  }

  public static ApplyRefundModule_ProvideContractView$app_releaseFactory create(
      ApplyRefundModule module) {
    return new ApplyRefundModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ApplyRefundContract.View provideContractView(ApplyRefundModule instance) {
    // A null from provideView throws NullPointerException here instead of reaching the
    // ApplyRefundPresenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
