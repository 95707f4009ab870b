/*
 * Builds a ShoppingCartOrderPresenter for Dagger from four providers. The view goes to the
 * constructor, and the shared members injectors then apply the Application, the setup step, the
 * dynamic repository and the shop repository in a fixed order. Each get() asks every provider once
 * and returns a new presenter, so any sharing depends on the scope the providers themselves keep.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ShoppingCartOrderPresenter_Factory implements Factory<ShoppingCartOrderPresenter> {
  // Only this provider feeds the constructor; the other three feed members that are set after
  // construction.
  public final Provider<ShoppingCartOrderContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartOrderPresenter_Factory(Provider<ShoppingCartOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShoppingCartOrderPresenter get() {
    // The view goes in through the constructor before any field is set. injectSetup then runs
    // after the Application is assigned but before either repository field is. Code reached from
    // setup must not rely on the repositories.
    ShoppingCartOrderPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ShoppingCartOrderPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  // Only wraps the four providers. None of them is called until get().
  public static ShoppingCartOrderPresenter_Factory create(Provider<ShoppingCartOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShoppingCartOrderPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Constructs the presenter with its view alone. The result has no Application and no
  // repositories until the injectors run, as get() does straight after.
  public static ShoppingCartOrderPresenter newInstance(ShoppingCartOrderContract.View rootView) {
    return new ShoppingCartOrderPresenter(rootView);
  }
}
