/*
 * Lets the component treat the module's provideView result as a Provider. Each get calls
 * provideView again and caches nothing. A null view throws NullPointerException, so the presenter
 * constructor never receives null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookNegotiateReturnModule_ProvideContractView$app_releaseFactory implements Factory<LookNegotiateReturnContract.View> {
  public final LookNegotiateReturnModule module;

  public LookNegotiateReturnModule_ProvideContractView$app_releaseFactory(
      LookNegotiateReturnModule module) {
    this.module = module;
  }

  @Override
  public LookNegotiateReturnContract.View get() {
    return provideContractView(module);
  }

  public static LookNegotiateReturnModule_ProvideContractView$app_releaseFactory create(
      LookNegotiateReturnModule module) {
    return new LookNegotiateReturnModule_ProvideContractView$app_releaseFactory(module);
  }

  // Static form of get, callable with just a module and no factory instance. It applies the same
  // null check.
  public static LookNegotiateReturnContract.View provideContractView(
      LookNegotiateReturnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
