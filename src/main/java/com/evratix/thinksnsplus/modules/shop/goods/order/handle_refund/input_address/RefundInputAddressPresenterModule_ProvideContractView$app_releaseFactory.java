/*
 * Adapts the module's provideView method to the provider interface so the presenter factory can
 * obtain the screen's view. get delegates to the static provideContractView, which rejects a null
 * view with a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<RefundInputAddressContract.View> {
  public final RefundInputAddressPresenterModule module;

  public RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory(
      RefundInputAddressPresenterModule module) {
    this.module = module;
  }


  @Override
  public RefundInputAddressContract.View get() {
    return provideContractView(module);
  }

  public static RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory create(RefundInputAddressPresenterModule module) {
    return new RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Calls provideView on each invocation without caching. Within the component it runs only once,
   * because only the memoized presenter provider reads it.
   */
  public static RefundInputAddressContract.View provideContractView(
      RefundInputAddressPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
