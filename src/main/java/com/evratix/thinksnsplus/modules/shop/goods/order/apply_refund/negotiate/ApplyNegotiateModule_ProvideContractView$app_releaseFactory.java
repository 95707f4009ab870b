/*
 * Adapts the module's provideView method into a Factory for the negotiate screen's contract view,
 * so the component's presenter factory can ask for the view through the Provider interface instead
 * of calling the module directly.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplyNegotiateModule_ProvideContractView$app_releaseFactory implements Factory<ApplyNegotiateContract.View> {
  public final ApplyNegotiateModule module;

  public ApplyNegotiateModule_ProvideContractView$app_releaseFactory(ApplyNegotiateModule module) {
    this.module = module;
  }

  @Override
  public ApplyNegotiateContract.View get() {
    return provideContractView(module);
  }

  public static ApplyNegotiateModule_ProvideContractView$app_releaseFactory create(
      ApplyNegotiateModule module) {
    return new ApplyNegotiateModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ApplyNegotiateContract.View provideContractView(ApplyNegotiateModule instance) {
    // A null result from provideView is rejected here with a NullPointerException rather than
    // reaching the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
