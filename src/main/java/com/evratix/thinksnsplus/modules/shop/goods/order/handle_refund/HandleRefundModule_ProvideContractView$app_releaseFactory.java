/*
 * Wraps HandleRefundModule.provideView in a Factory so the component can chain the module's view.
 * Every get calls the module again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HandleRefundModule_ProvideContractView$app_releaseFactory implements Factory<HandleRefundContract.View> {
  public final HandleRefundModule module;

  public HandleRefundModule_ProvideContractView$app_releaseFactory(HandleRefundModule module) {

    this.module = module;

  }

  @Override
  public HandleRefundContract.View get() {

    return provideView(module);

  }

  public static HandleRefundModule_ProvideContractView$app_releaseFactory create(HandleRefundModule module) {

    return new HandleRefundModule_ProvideContractView$app_releaseFactory(module);

  }

  public static HandleRefundContract.View provideView(HandleRefundModule instance) {

    // Throws NullPointerException if the module returns null, before the view reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());

  }
}
