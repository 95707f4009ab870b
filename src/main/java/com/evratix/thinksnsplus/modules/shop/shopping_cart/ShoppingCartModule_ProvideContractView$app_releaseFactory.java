/*
 * Turns the view held by ShoppingCartModule into a Provider for the presenter's constructor
 * argument. get() calls the module each time without caching. The component reads it only through
 * its cached presenter provider, so the module is asked once per component.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartModule_ProvideContractView$app_releaseFactory implements Factory<ShoppingCartContract.View> {
  public final ShoppingCartModule module;

  public ShoppingCartModule_ProvideContractView$app_releaseFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.View get() {
    return provideContractView(module);
  }

  public static ShoppingCartModule_ProvideContractView$app_releaseFactory create(
      ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideContractView$app_releaseFactory(module);
  }

  // Static so the null check can be reused without a factory object. A null view throws
  // NullPointerException here, before the presenter is constructed.
  public static ShoppingCartContract.View provideContractView(ShoppingCartModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
