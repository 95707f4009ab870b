/*
 * Builds a fully wired GoodsOrderPresenter from four providers. get first constructs the presenter
 * with the view, then fills its inherited and own members through the members-injector helpers.
 * Each dependency is pulled from its provider only at that moment. No result is cached, so each
 * get returns a new presenter, and callers that want one instance must wrap this factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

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
public final class GoodsOrderPresenter_Factory implements Factory<GoodsOrderPresenter> {
  public final Provider<GoodsOrderContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenter_Factory(Provider<GoodsOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GoodsOrderPresenter get() {
    // The view is the only constructor argument, so it is the only dependency present while the
    // constructor runs; the other members are still null there.
    GoodsOrderPresenter instance = newInstance(viewProvider.get());
    // Injection runs from the base presenter type down to GoodsOrderPresenter, so the Application
    // is set first and the subclass field mShopRepository comes last.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes no provider value. It runs after the Application is set and before either
    // repository is.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsOrderPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsOrderPresenter_Factory create(Provider<GoodsOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Constructs the presenter without any member injection, so a presenter made only through this
  // method has every injected member unset.
  public static GoodsOrderPresenter newInstance(GoodsOrderContract.View rootView) {
    return new GoodsOrderPresenter(rootView);
  }
}
