/*
 * Builds a GoodsOrderMsgListPresenter from five providers. get() constructs the presenter with the
 * view, then sets the Application, runs the setup step, and assigns the base dynamic repository,
 * the shop repository and the local detail DAO, in that order. The order matches
 * GoodsOrderMsgListPresenter_MembersInjector.injectMembers, so both paths leave the same state.
 * The component wraps this factory in DoubleCheck, so get() runs at most once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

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
public final class GoodsOrderMsgListPresenter_Factory implements Factory<GoodsOrderMsgListPresenter> {
  public final Provider<GoodsOrderMsgListContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public GoodsOrderMsgListPresenter_Factory(
      Provider<GoodsOrderMsgListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  @Override
  public GoodsOrderMsgListPresenter get() {
    // Only the view goes through the constructor; the other four dependencies are set as fields
    // after the object exists.
    GoodsOrderMsgListPresenter instance = newPresenter(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Placed after the Application is injected and before any repository, mirroring the members
    // injector.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsOrderMsgListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    // The DAO is stored in the field named mDynamicDetailBeanV2GreenDao, although its type is
    // DynamicDetailBeanGreenDaoImpl.
    GoodsOrderMsgListPresenter_MembersInjector.injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
    return instance;
  }

  public static GoodsOrderMsgListPresenter_Factory create(
      Provider<GoodsOrderMsgListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new GoodsOrderMsgListPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  /**
   * Constructor call only: a presenter from here has no Application, repositories or DAO until
   * get() or a members injector fills them.
   */
  public static GoodsOrderMsgListPresenter newPresenter(
      GoodsOrderMsgListContract.View contractView) {
    return new GoodsOrderMsgListPresenter(contractView);
  }
}
