/*
 * Adapts GoodsListPresenterModule.provideContractView into a Factory so the presenter factory can
 * ask for the screen's view. Each get() calls the module again, and nothing is cached at this
 * level.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoodsListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsListContract.View> {
  public final GoodsListPresenterModule module;

  public GoodsListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    return proxyProvideContractView$app_release(module);
  }

  public static GoodsListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsListPresenterModule module) {
    return new GoodsListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsListContract.View proxyProvideContractView$app_release(
      GoodsListPresenterModule instance) {
    // A null result from the module's provide method becomes a NullPointerException here instead
    // of reaching the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
