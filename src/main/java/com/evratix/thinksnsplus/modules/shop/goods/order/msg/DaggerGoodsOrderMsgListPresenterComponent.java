/*
 * Wires the presenter for the goods-order message list into GoodsOrderMsgListFragment. The builder
 * requires a GoodsOrderMsgListPresenterModule and an AppComponent. initialize chains the view from
 * the module, the Application and ServiceManager from the AppComponent, two repositories built on
 * the ServiceManager, and a local DAO built on the Application. One memoized presenter provider
 * sits on top of them. inject sets that same presenter on each fragment given to this component
 * instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsOrderMsgListPresenterComponent implements GoodsOrderMsgListPresenterComponent {
  public final DaggerGoodsOrderMsgListPresenterComponent self = this;

  /**
   * Supplies the contract view from the module; its only consumer is the presenter factory.
   */
  public Provider<GoodsOrderMsgListContract.View> provideContractView$app_releaseProvider;

  public Provider<Application> applicationProvider;

  /**
   * Shared by both repository factories, so each one reaches the AppComponent's ServiceManager
   * through this adapter.
   */
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  /**
   * DAO provider built from the Application provider, so initialize must assign
   * applicationProvider before it.
   */
  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  /**
   * DoubleCheck makes the first get() create the presenter and every later call reuse it for the
   * life of this component.
   */
  public Provider<GoodsOrderMsgListPresenter> presenterProvider;

  private DaggerGoodsOrderMsgListPresenterComponent(
      GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsOrderMsgListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order, because each create call captures the provider
   * fields as they are at that moment. A field assigned later would be passed as null.
   */
  public final void initialize(
      final GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideContractView$app_releaseProvider = GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsOrderMsgListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // Five providers go to the presenter factory in constructor order: view, Application, base
    // repository, shop repository, DAO.
    this.presenterProvider = DoubleCheck.provider(GoodsOrderMsgListPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(GoodsOrderMsgListFragment goodsOrderMsgListFragment) {
    injectGoodsOrderMsgListFragment(goodsOrderMsgListFragment);
  }

  /**
   * Writes the memoized presenter into the fragment field and returns the fragment. Calling it on
   * several fragments shares one presenter.
   */
  @CanIgnoreReturnValue
  public final GoodsOrderMsgListFragment injectGoodsOrderMsgListFragment(
      GoodsOrderMsgListFragment instance) {
    GoodsOrderMsgListFragment_MembersInjector.injectGoodsOrderMsgListPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsOrderMsgListPresenterModule(
        GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule) {
      // A null argument throws a NullPointerException immediately.
      this.goodsOrderMsgListPresenterModule = Preconditions.checkNotNull(goodsOrderMsgListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException if either setter was skipped, before any provider is
     * created.
     */
    public GoodsOrderMsgListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(goodsOrderMsgListPresenterModule, GoodsOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderMsgListPresenterComponent(goodsOrderMsgListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent triggers a NullPointerException here instead of
      // inside the presenter or DAO.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Null-checks the ServiceManager on every get(), because each repository creation reads it
      // through this adapter.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
