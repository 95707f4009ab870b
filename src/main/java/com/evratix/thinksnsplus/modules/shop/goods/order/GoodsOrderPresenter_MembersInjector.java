/*
 * Fills the injected members of a GoodsOrderPresenter that already exists, using the same three
 * providers in the same order as the factory's get. injectMembers reads each provider on every
 * call, so injecting twice fetches fresh values from unscoped providers.
 * GoodsOrderPresenter_Factory also calls the static injectShopRepository, so both paths set
 * mShopRepository the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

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
public final class GoodsOrderPresenter_MembersInjector implements MembersInjector<GoodsOrderPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<GoodsOrderPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsOrderPresenter instance) {
    // Base-type members come first, so the Application is in place before injectSetup runs.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderPresenter.mShopRepository")
  public static void injectShopRepository(GoodsOrderPresenter instance,
      ShopRepository shopRepository) {
    // Writes the field directly from another class, so mShopRepository cannot be private. A null
    // argument is stored as is, with no check.
    instance.mShopRepository = shopRepository;
  }
}
