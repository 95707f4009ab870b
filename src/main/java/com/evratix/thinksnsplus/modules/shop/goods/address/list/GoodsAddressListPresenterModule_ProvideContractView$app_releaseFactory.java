/*
 * Wraps GoodsAddressListPresenterModule.provideContractView$app_release as a Dagger Factory for
 * the list view, so GoodsAddressListPresenter_Factory can take the view as a constructor argument.
 * get forwards to the static provideContractView, which consults the module every time it runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsAddressListContract.View> {
  public final GoodsAddressListPresenterModule module;

  public GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsAddressListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsAddressListContract.View get() {
    return provideContractView(module);
  }

  public static GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsAddressListPresenterModule module) {
    return new GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsAddressListContract.View provideContractView(
      GoodsAddressListPresenterModule module) {
    // A null view from the module causes checkNotNullFromProvides to throw a NullPointerException
    // here, before any presenter is constructed with it.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
