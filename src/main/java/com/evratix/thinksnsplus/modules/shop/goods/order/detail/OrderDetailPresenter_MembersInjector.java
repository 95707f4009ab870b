/*
 * Fills the injectable members of an order-detail presenter that was constructed elsewhere.
 * injectMembers runs the same five steps as the presenter factory's get, apart from the
 * constructor: application, setup call, base dynamic repository, shop repository and green DAO.
 * The two static setters are shared with the factory, so both paths write the fields the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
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
public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  public final Provider<Application> applicationProvider;

  // Supplies the base dynamic repository that goes through AppBasePresenter's setter, not a field
  // of this class.
  public final Provider<BaseDynamicRepository> mRepositoryProvider;

  public final Provider<ShopRepository> mShopRepositoryProvider;

  // Its values are of type DynamicDetailBeanGreenDaoImpl and are stored in the presenter's
  // mDynamicDetailBeanV2GreenDao field.
  public final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider;

  public OrderDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mDynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    return new OrderDetailPresenter_MembersInjector(applicationProvider, mRepositoryProvider, mShopRepositoryProvider, mDynamicDetailBeanV2GreenDaoProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Each provider is called on every injectMembers call, with no caching here. Injecting the
    // same presenter twice replaces all five members with the providers' second results.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mRepositoryProvider.get());
    injectMShopRepository(instance, mShopRepositoryProvider.get());
    injectMDynamicDetailBeanV2GreenDao(instance, mDynamicDetailBeanV2GreenDaoProvider.get());
  }

  // A plain field write with no null check; the field must be visible from this package.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailPresenter.mShopRepository")
  public static void injectMShopRepository(OrderDetailPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  // A plain field write as well. A null DAO is stored as it is.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectMDynamicDetailBeanV2GreenDao(OrderDetailPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }
}
