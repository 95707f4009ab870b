/*
 * Writes a ShoppingCartPresenter into a ShoppingCartFragment's mShoppingCartPresenter field.
 * injectMembers takes one value from its provider per call, so whether fragments share a presenter
 * depends on the provider passed to create. DaggerShoppingCartComponent does not use an injector
 * object; it calls the static setter with its own cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  public final Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;

  public ShoppingCartFragment_MembersInjector(
      Provider<ShoppingCartPresenter> shoppingCartPresenterProvider) {
    this.shoppingCartPresenterProvider = shoppingCartPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingCartPresenter> shoppingCartPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(shoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    injectShoppingCartPresenter(instance, shoppingCartPresenterProvider.get());
  }

  // Assigns the field directly, so mShoppingCartPresenter must stay non-private. The annotation
  // string names that field and must follow any rename.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartFragment.mShoppingCartPresenter")
  public static void injectShoppingCartPresenter(ShoppingCartFragment instance,
      ShoppingCartPresenter shoppingCartPresenter) {
    instance.mShoppingCartPresenter = shoppingCartPresenter;
  }
}
