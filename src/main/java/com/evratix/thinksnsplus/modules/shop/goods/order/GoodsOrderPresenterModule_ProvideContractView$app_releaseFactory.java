/*
 * Adapts GoodsOrderPresenterModule.provideView into a provider of the order view. get delegates to
 * the static provideContractView, which asks the module again on each call and caches nothing, so
 * any reuse depends on the caller, such as the DoubleCheck-wrapped presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderContract.View> {
  public final GoodsOrderPresenterModule module;

  public GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(GoodsOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderContract.View get() {
    return provideContractView(module);
  }

  public static GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsOrderPresenterModule module) {
    return new GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsOrderContract.View provideContractView(GoodsOrderPresenterModule instance) {
    // A null from provideView throws NullPointerException here rather than reaching the presenter
    // constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
