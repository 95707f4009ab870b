/*
 * Injects the members of an already constructed GoodsBrandListPresenter, reading one value from
 * each of its three providers per injectMembers call. The static injectShopRepository, also used
 * by GoodsBrandListPresenter_Factory, writes the presenter's own shop repository field. The
 * Application, setup step and base repository go through the base presenter injectors.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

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
public final class GoodsBrandListPresenter_MembersInjector implements MembersInjector<GoodsBrandListPresenter> {
  /**
   * There is no view provider, because the view is set through the constructor and a members
   * injector cannot supply it.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsBrandListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * Stores the providers as given, and nothing is read until injectMembers.
   */
  public static MembersInjector<GoodsBrandListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsBrandListPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsBrandListPresenter instance) {
    // Follows the same order as GoodsBrandListPresenter_Factory.get: application, injectSetup,
    // base repository, then shop repository.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * A plain field write that lets null through. The annotation names the presenter field it fills,
   * which must be visible from this class.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListPresenter.mShopRepository")
  public static void injectShopRepository(GoodsBrandListPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }
}
