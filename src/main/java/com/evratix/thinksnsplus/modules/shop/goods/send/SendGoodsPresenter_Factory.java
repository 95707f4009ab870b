/*
 * Creates a SendGoodsPresenter and fills its injected members in a fixed order. get first
 * constructs the presenter from the view. It then sets the Application, runs the base presenter's
 * setup step, and sets the base repository, shop repository and categories DAO, drawing each from
 * its provider at that moment. In DaggerSendGoodsPresenterComponent this factory is wrapped in
 * DoubleCheck, so there its get runs at most once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
  public final Provider<SendGoodsContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider;

  public SendGoodsPresenter_Factory(Provider<SendGoodsContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.goodsCategoriesDaoProvider = goodsCategoriesDaoProvider;
  }

  @Override
  public SendGoodsPresenter get() {
    // The view is the only constructor argument. Everything else is set on the built instance, so
    // the constructor cannot rely on those members.
    SendGoodsPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup runs after the Application is in place and before any repository is injected, so
    // moving it changes what it can see.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    SendGoodsPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    SendGoodsPresenter_MembersInjector.injectGoodsCategoriesDao(instance, goodsCategoriesDaoProvider.get());
    return instance;
  }

  public static SendGoodsPresenter_Factory create(Provider<SendGoodsContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider) {
    return new SendGoodsPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesDaoProvider);
  }

  /**
   * A plain constructor call with no member injection. A presenter made here lacks the Application
   * and repositories until a members injector runs.
   */
  public static SendGoodsPresenter newInstance(SendGoodsContract.View view) {
    return new SendGoodsPresenter(view);
  }
}
