/*
 * Supplies the brand list screen's GoodsBrandListContract.View by calling the module it holds on
 * each get. A null from the module is turned into a NullPointerException here, so the presenter is
 * never constructed with a null view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsBrandListContract.View> {
  public final GoodsBrandListPresenterModule module;

  public GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsBrandListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsBrandListContract.View get() {
    // Not cached: each get asks the module again.
    return provideView(module);
  }

  public static GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsBrandListPresenterModule module) {
    return new GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsBrandListContract.View provideView(GoodsBrandListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
