/*
 * Wires the order-detail screen together. A Builder collects a module and an AppComponent,
 * initialize chains providers from them into one cached presenter provider, and inject gives that
 * presenter to an activity. The view comes from the module, and the application and service
 * manager are read from AppComponent on each use. Two repositories are made from the service
 * manager and a green DAO from the application. All five feed the presenter factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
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
public final class DaggerOrderDetailPresenterComponent implements OrderDetailPresenterComponent {
  public final DaggerOrderDetailPresenterComponent self = this;

  public Provider<OrderDetailContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public Provider<OrderDetailPresenter> presenterProvider;

  /**
   * Private, so Builder.build is the only way in, and both arguments have already passed its null
   * checks.
   */
  private DaggerOrderDetailPresenterComponent(OrderDetailPresenterModule orderDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(orderDetailPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final OrderDetailPresenterModule orderDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Order matters because each factory stores the Provider objects it is handed. Anything a
    // later factory depends on must be assigned first, or that factory would capture null.
    this.viewProvider = OrderDetailPresenterModule_ProvideContractView$app_releaseFactory.create(orderDetailPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // Depends on applicationProvider, which is assigned above, not on the service manager like the
    // repositories.
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck caches only the presenter, and the repository and DAO factories stay uncached.
    // Since the presenter is built once, each component still ends up with a single repository and
    // DAO set.
    this.presenterProvider = DoubleCheck.provider(OrderDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoProvider));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final OrderDetailActivity injectActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public OrderDetailPresenterModule orderDetailPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException immediately on null.
     */
    public Builder orderDetailPresenterModule(
        OrderDetailPresenterModule orderDetailPresenterModule) {
      this.orderDetailPresenterModule = Preconditions.checkNotNull(orderDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. Each call creates a new component
     * with its own presenter cache.
     */
    public OrderDetailPresenterComponent build() {
      Preconditions.checkBuilderRequirement(orderDetailPresenterModule, OrderDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailPresenterComponent(orderDetailPresenterModule, appComponent);
    }
  }

  /**
   * Each get calls AppComponent.serviceManager() again with nothing cached here, and a null result
   * throws NullPointerException.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Each get calls AppComponent.Application() again and rejects a null result with
   * NullPointerException.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
