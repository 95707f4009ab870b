/*
 * Injects the fields and the setup step into a GoodsDetailContanerPresenter that already exists,
 * using four providers. injectMembers runs the base presenter steps first (application, then
 * setup, then the dynamic repository). It then sets the shop repository and the detail DAO through
 * this class's two static setters. GoodsDetailContanerPresenter_Factory calls these same static
 * setters right after constructing a presenter. As a result, both paths set the same fields in the
 * same order, and a change to a setter here affects both. This class needs no view provider,
 * because the view is a constructor argument.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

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
    "rawtypes",
    "ProtoFieldNullability",
    "PrivateConstructorForPrivateStaticFinalFields"
})
public final class GoodsDetailContanerPresenter_MembersInjector implements MembersInjector<GoodsDetailContanerPresenter> {
  // Each provider is read once per injectMembers call. This class stores no injected values
  // itself.
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public GoodsDetailContanerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  public static MembersInjector<GoodsDetailContanerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new GoodsDetailContanerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(GoodsDetailContanerPresenter instance) {
    // Uses the same order as the factory's get. The setup step sits between setting the
    // application and setting the repositories.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Writes directly into the presenter's field, so that field must be accessible from this
    // package.
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
  }

  // The annotation records the exact field this static setter writes.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsDetailContanerPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  // The method and field names say V2, while the parameter type is DynamicDetailBeanGreenDaoImpl.
  // The annotation records which field is written.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectMDynamicDetailBeanV2GreenDao(GoodsDetailContanerPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }
}
