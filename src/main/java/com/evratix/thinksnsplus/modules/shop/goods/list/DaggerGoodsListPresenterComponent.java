/*
 * Builds the object graph for the goods list screen: a Builder collects a GoodsListPresenterModule
 * and an AppComponent, initialize turns them into a chain of providers, and inject hands a
 * GoodsListFragment its presenter. ServiceManager and Application are fetched from the
 * AppComponent on each request, and the view comes from the module. The repositories and DAOs are
 * built from ServiceManager and Application. Only the presenter provider is memoized, so every
 * fragment injected through one component instance receives the same GoodsListPresenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGoodsListPresenterComponent implements GoodsListPresenterComponent {
  public final DaggerGoodsListPresenterComponent goodsListPresenterComponent = this;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<Application> ApplicationProvider;

  public Provider<GoodsListContract.View> provideContractView$app_releaseProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  public Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  public Provider<GoodsListPresenter> goodsListPresenterProvider;

  // Private so the only way in is builder().build(), which has already rejected a missing module
  // or AppComponent.
  private DaggerGoodsListPresenterComponent(GoodsListPresenterModule goodsListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(goodsListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final GoodsListPresenterModule goodsListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Providers are assigned in dependency order because each factory below captures the provider
    // fields set above it. Moving a line up would hand a factory a field that is still null.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.provideContractView$app_releaseProvider = GoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsListPresenterModuleParam);
    // Both repositories are built from the same ServiceManager provider. These factories are not
    // wrapped in DoubleCheck, so any sharing or caching between calls is left to the factories
    // themselves.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.searchHistoryBeanGreenDaoImplProvider = SearchHistoryBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.goodsCategoriesBeanGreenDaoImplProvider = GoodsCategoriesBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    // DoubleCheck memoizes the first presenter built, so later get() calls, repeated inject calls
    // included, return that same instance. The inner factory, and with it the view, Application,
    // repositories and DAOs, is therefore resolved just once per component.
    this.goodsListPresenterProvider = DoubleCheck.provider(GoodsListPresenter_Factory.create(provideContractView$app_releaseProvider, ApplicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoImplProvider, goodsCategoriesBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(GoodsListFragment goodsListFragment) {
    injectGoodsListFragment(goodsListFragment);
  }

  @CanIgnoreReturnValue
  public final GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
    GoodsListFragment_MembersInjector.injectMGoodsListPresenter(instance, goodsListPresenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Asks the AppComponent on every get() rather than holding a value, and throws a
      // NullPointerException if the AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same delegation as the ServiceManager adapter above, applied to the Application.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // Both setters reject null immediately, and build() throws if either setter was never called. A
  // component therefore always holds a module and an AppComponent.
  public static final class Builder {
    public GoodsListPresenterModule goodsListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsListPresenterModule(GoodsListPresenterModule goodsListPresenterModule) {
      this.goodsListPresenterModule = Preconditions.checkNotNull(goodsListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(goodsListPresenterModule, GoodsListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsListPresenterComponent(goodsListPresenterModule, appComponent);
    }
  }
}
