/*
 * Creates a GoodsBrandListPresenter and injects its members in a fixed order: construct with the
 * view, set the Application, run the base setup step, then set the base repository and the shop
 * repository. Each dependency is read from its provider during that get.
 * DaggerGoodsBrandListPresenterComponent wraps this factory in DoubleCheck, so there get runs at
 * most once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsBrandListPresenter_Factory implements Factory<GoodsBrandListPresenter> {
  public final Provider<GoodsBrandListContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsBrandListPresenter_Factory(Provider<GoodsBrandListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GoodsBrandListPresenter get() {
    // The view is the sole constructor argument, and the other members only exist on the instance
    // after the lines that follow.
    GoodsBrandListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the Application is set and before either repository is injected.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    GoodsBrandListPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsBrandListPresenter_Factory create(Provider<GoodsBrandListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsBrandListPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Constructor only, so a presenter from here has none of the injected members.
   */
  public static GoodsBrandListPresenter newInstance(GoodsBrandListContract.View view) {
    return new GoodsBrandListPresenter(view);
  }
}
