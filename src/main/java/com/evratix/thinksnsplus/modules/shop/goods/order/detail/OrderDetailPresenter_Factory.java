/*
 * Builds an order-detail presenter ready for use. The view goes through the constructor, then the
 * application, a setup call, the base dynamic repository, the shop repository and the green DAO
 * are applied in that order. Each get pulls fresh values from all five providers and caches
 * nothing, so every call yields a separate presenter. The component wraps this factory in
 * DoubleCheck to keep a single instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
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
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  public final Provider<OrderDetailContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  // Only stores the providers; none of them is called until get.
  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The constructor comes first, then the base-class application and setup, then the base
    // repository. The two subclass fields come last.
    OrderDetailPresenter newInstance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(newInstance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(newInstance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(newInstance, baseDynamicRepositoryProvider.get());
    // The shop repository and the DAO are assigned only after injectSetup has returned, so they
    // are still unset while setup runs.
    OrderDetailPresenter_MembersInjector.injectMShopRepository(newInstance, shopRepositoryProvider.get());
    OrderDetailPresenter_MembersInjector.injectMDynamicDetailBeanV2GreenDao(newInstance, dynamicDetailBeanGreenDaoProvider.get());
    return newInstance;
  }

  // A static entry point that mirrors the constructor and keeps the given providers unchanged.
  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider) {
    return new OrderDetailPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoProvider);
  }

  // Only calls the constructor. The result has none of the members that get applies afterwards.
  public static OrderDetailPresenter newInstance(OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(rootView);
  }
}
