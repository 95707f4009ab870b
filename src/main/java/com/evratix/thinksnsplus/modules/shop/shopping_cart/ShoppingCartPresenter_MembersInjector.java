/*
 * Fills the injectable members of a ShoppingCartPresenter that already exists: the Application and
 * setup call from the base presenter, the dynamic repository from the app base presenter, and this
 * presenter's shop repository. The view is not set here, because it is a constructor argument. The
 * static injectShopRepository is also called by ShoppingCartPresenter_Factory, so both creation
 * paths assign the same field.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartPresenter_MembersInjector implements MembersInjector<ShoppingCartPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<ShoppingCartPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShoppingCartPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    // Takes one value from each provider per call, in the same order the factory uses:
    // Application, setup, then repositories. Both places have to change together.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  // Direct assignment means mShopRepository must stay non-private. The annotation string records
  // its name and has to follow a rename.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartPresenter.mShopRepository")
  public static void injectShopRepository(ShoppingCartPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }
}
