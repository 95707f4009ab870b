/*
 * Injects the fields of an existing GoodsOrderMsgListPresenter. injectMembers takes one value from
 * each of four providers and applies the base-presenter steps, then the app-level repository, then
 * this class's shop repository and detail DAO. GoodsOrderMsgListPresenter_Factory calls the same
 * two static setters after construction, so the field writes live only here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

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
public final class GoodsOrderMsgListPresenter_MembersInjector implements MembersInjector<GoodsOrderMsgListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public GoodsOrderMsgListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  public static MembersInjector<GoodsOrderMsgListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new GoodsOrderMsgListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(GoodsOrderMsgListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
  }

  /**
   * Writes the field directly, so mShopRepository must not be private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsOrderMsgListPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  /**
   * The field name mDynamicDetailBeanV2GreenDao differs from the DynamicDetailBeanGreenDaoImpl
   * type it holds. Renaming the field requires changing both this setter and the signature string
   * above it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectMDynamicDetailBeanV2GreenDao(GoodsOrderMsgListPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }
}
