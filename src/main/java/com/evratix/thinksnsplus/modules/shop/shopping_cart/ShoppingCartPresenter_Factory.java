/*
 * Creates a ShoppingCartPresenter by passing the view to its constructor and then setting the
 * Application, running the setup call and assigning two repositories. The four providers come from
 * DaggerShoppingCartComponent.initialize. Each get() returns a new presenter with fresh values
 * from every provider. The component's caching wrapper is what makes one presenter per component.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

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
public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<ShoppingCartContract.View> viewProvider;

  public ShoppingCartPresenter_Factory(Provider<ShoppingCartContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // The constructor receives only the view, so the Application and repositories are not yet set
    // while it runs.
    ShoppingCartPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the Application is set but before either repository is assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ShoppingCartPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static ShoppingCartPresenter_Factory create(
      Provider<ShoppingCartContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShoppingCartPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Performs constructor injection only. The result lacks the application and repositories until
  // the member steps are applied.
  public static ShoppingCartPresenter newInstance(ShoppingCartContract.View view) {
    return new ShoppingCartPresenter(view);
  }
}
