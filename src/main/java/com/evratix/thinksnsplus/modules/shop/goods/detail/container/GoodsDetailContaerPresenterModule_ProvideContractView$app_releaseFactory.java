/*
 * Adapts the module's provideContractView method to the Factory interface. get forwards to the
 * static provideContractView, which calls the module and rejects a null result. The component
 * creates one of these around its module through create and uses it as the presenter's view
 * provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoFieldNullability",
    "PrivateConstructorForPrivateStaticFinalFields"
})
public final class GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsDetailContanerContract.View> {
  // The module instance whose provideContractView method is called on every get.
  public final GoodsDetailContaerPresenterModule module;

  public GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(GoodsDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContanerContract.View get() {
    return provideContractView(module);
  }

  public static GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsDetailContaerPresenterModule module) {
    return new GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsDetailContanerContract.View provideContractView(
      GoodsDetailContaerPresenterModule instance) {
    // Checks the provides result for null, so a module that returns no view fails here rather than
    // later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
