/*
 * Builds the object graph for the goods brand list and hands its presenter to a
 * GoodsBrandListFragment. A Builder takes the module and the shared AppComponent, initialize links
 * the providers, and inject pulls the presenter through them. The Application and ServiceManager
 * are read from the AppComponent by two nested adapters. Both repositories are built on the
 * ServiceManager, and the view comes from the module. Unlike the send goods graph there is no
 * categories DAO, and only the presenter provider is memoized.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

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
public final class DaggerGoodsBrandListPresenterComponent implements GoodsBrandListPresenterComponent {
  public Provider<GoodsBrandListContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Wrapped in DoubleCheck: the first get builds the presenter, and each later get on this
   * component returns the same one.
   */
  public Provider<GoodsBrandListPresenter> presenterProvider;

  public final DaggerGoodsBrandListPresenterComponent componentImpl = this;

  private DaggerGoodsBrandListPresenterComponent(
      GoodsBrandListPresenterModule goodsBrandListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(goodsBrandListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field value, so every provider must be assigned before a
   * later line passes it on. The presenter line must stay last.
   */
  public final void initialize(
      final GoodsBrandListPresenterModule goodsBrandListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsBrandListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The argument order must match GoodsBrandListPresenter_Factory.create: view, application,
    // base repository, shop repository.
    this.presenterProvider = DoubleCheck.provider(GoodsBrandListPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsBrandListFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final GoodsBrandListFragment injectFragment(GoodsBrandListFragment instance) {
    // Sets the fragment's own presenter field rather than going through a base class injector.
    // Injecting two fragments from one component gives both the same presenter.
    GoodsBrandListFragment_MembersInjector.injectGoodsBrandListPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public GoodsBrandListPresenterModule goodsBrandListPresenterModule;

    public AppComponent appComponent;

    public Builder setModule(GoodsBrandListPresenterModule module) {
      // A null module fails here with a NullPointerException, while an omitted call fails later in
      // build.
      this.goodsBrandListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * setModule and setComponent must both be called first. Each field is passed with its class to
     * Preconditions.checkBuilderRequirement before construction.
     */
    public GoodsBrandListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(goodsBrandListPresenterModule, GoodsBrandListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsBrandListPresenterComponent(goodsBrandListPresenterModule, appComponent);
    }

    private Builder() {}
  }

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
   * Reads AppComponent.serviceManager() on each get and throws if it returns null. Both repository
   * factories share this one adapter.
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
