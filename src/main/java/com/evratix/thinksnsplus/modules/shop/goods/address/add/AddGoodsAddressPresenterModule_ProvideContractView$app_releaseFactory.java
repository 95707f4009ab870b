/*
 * Wraps the module's view method as a Provider so other Providers can depend on it. get delegates
 * to the static provideContractView, which calls the module every time and throws
 * NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AddGoodsAddressContract.View> {
  // The module is held by reference, so a later change in what it returns shows up on the next
  // get.
  public final AddGoodsAddressPresenterModule module;

  public AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(
      AddGoodsAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddGoodsAddressContract.View get() {
    return provideContractView(module);
  }

  public static AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory create(
      AddGoodsAddressPresenterModule module) {
    return new AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static AddGoodsAddressContract.View provideContractView(
      AddGoodsAddressPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
