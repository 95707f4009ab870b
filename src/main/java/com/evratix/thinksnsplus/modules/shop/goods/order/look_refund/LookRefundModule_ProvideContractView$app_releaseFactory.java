/*
 * Adapts the module's provideView to the Factory interface. Each get calls provideView again, and
 * a null view throws NullPointerException before it can reach the refund presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookRefundModule_ProvideContractView$app_releaseFactory implements Factory<LookRefundContract.View> {
  public final LookRefundModule module;

  public LookRefundModule_ProvideContractView$app_releaseFactory(LookRefundModule module) {
    this.module = module;
  }

  @Override
  public LookRefundContract.View get() {
    return provideContractView(module);
  }

  public static LookRefundModule_ProvideContractView$app_releaseFactory create(
      LookRefundModule module) {
    return new LookRefundModule_ProvideContractView$app_releaseFactory(module);
  }

  // Static path used by get. It needs only the module, not a factory instance.
  public static LookRefundContract.View provideContractView(LookRefundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
