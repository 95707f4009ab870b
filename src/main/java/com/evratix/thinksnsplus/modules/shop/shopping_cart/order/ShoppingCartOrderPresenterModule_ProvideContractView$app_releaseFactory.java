/*
 * Supplies the cart order view to the component by asking the module it wraps, with no caching of
 * its own.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ShoppingCartOrderContract.View> {
  // Kept for the factory's life. The component caches only the presenter built from this view,
  // through DoubleCheck.
  public final ShoppingCartOrderPresenterModule module;

  public ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(ShoppingCartOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartOrderContract.View get() {
    return provideContractView(module);
  }

  // Stores the module unchecked, because the component's Builder has already rejected a null
  // module.
  public static ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory create(
      ShoppingCartOrderPresenterModule module) {
    return new ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  // Every get asks the module for its view again. A null from provideView raises
  // NullPointerException instead of reaching the presenter constructor.
  public static ShoppingCartOrderContract.View provideContractView(ShoppingCartOrderPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
