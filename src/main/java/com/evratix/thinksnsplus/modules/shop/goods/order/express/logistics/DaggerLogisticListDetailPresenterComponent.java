/*
 * Builds the provider graph for the logistics detail screen and injects its fragment. The Builder
 * requires a LogisticListDetailPresenterModule and an AppComponent. build() checks both and
 * constructs the component, whose constructor runs initialize. initialize connects the view
 * provider from the module, the Application and ServiceManager adapters over the AppComponent, two
 * repository factories that share the ServiceManager provider, and a DoubleCheck-wrapped presenter
 * factory. inject places that single cached presenter into each LogisticListDetailFragment passed
 * in.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerLogisticListDetailPresenterComponent implements LogisticListDetailPresenterComponent {
  /**
   * These provider fields are assigned only by initialize, which the constructor calls before the
   * component can be used.
   */
  public Provider<LogisticListDetailContract.View> logisticListViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<LogisticListDetailPresenter> logisticListPresenterProvider;

  public final DaggerLogisticListDetailPresenterComponent logisticListDetailPresenterComponent = this;

  private DaggerLogisticListDetailPresenterComponent(LogisticListDetailPresenterModule logisticListDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    // All providers are set up here, once, at construction time.
    initialize(logisticListDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final LogisticListDetailPresenterModule logisticListDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The order follows the dependencies. The view, application and service manager providers come
    // first, then the repository factories that take the service manager provider, and then the
    // presenter factory that takes all four. Moving a line earlier would hand a null provider to a
    // factory.
    this.logisticListViewProvider = LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory.create(logisticListDetailPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Neither repository provider caches. Because the presenter provider caches, each repository
    // factory is called only once, when the first presenter is built.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck makes this provider hand out one presenter per component: the first get() builds
    // it, and every later call returns the same object.
    this.logisticListPresenterProvider = DoubleCheck.provider(LogisticListDetailPresenter_Factory.create(logisticListViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LogisticListDetailFragment logisticListDetailFragment) {
    injectLogisticListDetailFragment(logisticListDetailFragment);
  }

  @CanIgnoreReturnValue
  public final LogisticListDetailFragment injectLogisticListDetailFragment(
      LogisticListDetailFragment instance) {
    // Each injected fragment receives the presenter held by the cached provider, so fragments
    // injected through one component share it.
    LogisticListDetailFragment_MembersInjector.injectLogisticListPresenter(instance, logisticListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * These builder fields stay null until their setters run.
     */
    public LogisticListDetailPresenterModule logisticListDetailPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setLogisticListDetailPresenterModule(
        LogisticListDetailPresenterModule logisticListDetailPresenterModule) {
      // A null argument throws right here in the setter, not later in build().
      this.logisticListDetailPresenterModule = Preconditions.checkNotNull(logisticListDetailPresenterModule);
      return this;}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;}

    public LogisticListDetailPresenterComponent build() {
      // Fails with an IllegalStateException naming the missing class when its setter was not
      // called; both modules are required.
      Preconditions.checkBuilderRequirement(logisticListDetailPresenterModule, LogisticListDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticListDetailPresenterComponent(logisticListDetailPresenterModule, appComponent);
    }
  }

  /**
   * Asks the parent AppComponent for the Application on each get(), with no caching, and throws if
   * it returns null.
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

  /**
   * Same pattern for ServiceManager: it asks the AppComponent each time and gives a null-check
   * failure when nothing is returned.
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
}
