/*
 * Wires the goods-address list screen. The Builder takes a GoodsAddressListPresenterModule and an
 * AppComponent, initialize builds the provider graph from them, and inject sets the presenter on a
 * GoodsAddressListFragment. The module supplies the view, the AppComponent supplies Application
 * and ServiceManager, and a BaseDynamicRepository is built over the ServiceManager. All three feed
 * GoodsAddressListPresenter_Factory, whose result DoubleCheck keeps, so a single component
 * instance hands out one shared presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsAddressListPresenterComponent implements GoodsAddressListPresenterComponent {
  public final DaggerGoodsAddressListPresenterComponent self = this;

  public Provider<GoodsAddressListContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> repositoryProvider;

  public Provider<GoodsAddressListPresenter> presenterProvider;

  private DaggerGoodsAddressListPresenterComponent(
      GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(goodsAddressListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Providers are assigned in dependency order. Each later create call captures fields set above
    // it, so moving a line up would capture null.
    this.contractViewProvider = GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsAddressListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The repository provider keeps only the ServiceManager provider and asks it for a value when
    // a repository is needed.
    this.repositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Wrapping in DoubleCheck means the factory's get, and with it the module's view lookup, runs
    // at most once per component. Every later inject reuses that presenter.
    this.presenterProvider = DoubleCheck.provider(GoodsAddressListPresenter_Factory.create(contractViewProvider, applicationProvider, repositoryProvider));
  }

  @Override
  public void inject(GoodsAddressListFragment goodsListFragment) {
    injectFragment(goodsListFragment);
  }

  @CanIgnoreReturnValue
  public final GoodsAddressListFragment injectFragment(GoodsAddressListFragment instance) {
    // The first call builds the full chain: view from the module, Application and ServiceManager
    // from the AppComponent, the repository, then the presenter.
    GoodsAddressListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Turns AppComponent.Application() into a Provider. Every get calls it anew, and
   * checkNotNullFromComponent throws when it returns null.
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
   * Turns AppComponent.serviceManager() into a Provider, with the same per-call lookup and null
   * check.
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
   * Reachable only through builder(), because the constructor is private. Both setters throw at
   * once on null.
   */
  public static final class Builder {
    public GoodsAddressListPresenterModule goodsAddressListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(GoodsAddressListPresenterModule presenterModule) {
      this.goodsAddressListPresenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsAddressListPresenterComponent build() {
      // Each requirement check throws IllegalStateException when its setter was skipped, so build
      // never passes a null module or app component to the constructor.
      Preconditions.checkBuilderRequirement(goodsAddressListPresenterModule, GoodsAddressListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsAddressListPresenterComponent(goodsAddressListPresenterModule, appComponent);
    }
  }
}
