/*
 * Wires the company list screen together. The Builder collects a CompanyListPresenterModule and
 * the parent AppComponent, and build() passes both to the private constructor, which calls
 * initialize to chain the providers. The Application and the ServiceManager come from the
 * AppComponent through two small adapter classes. Both repositories are built on the same
 * ServiceManager provider, and the presenter provider is wrapped in DoubleCheck. inject then sets
 * the presenter field of a CompanyListFragment, so every fragment injected through one component
 * instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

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
public final class DaggerCompanyListPresenterComponent implements CompanyListPresenterComponent {
  /**
   * The provider fields are assigned only in initialize and stay null before the constructor calls
   * it.
   */
  public Provider<CompanyListContract.View> companyListViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<CompanyListPresenter> companyListPresenterProvider;

  public final DaggerCompanyListPresenterComponent companyListPresenterComponent = this;

  private DaggerCompanyListPresenterComponent(CompanyListPresenterModule companyListPresenterModuleParam,
      AppComponent appComponentParam) {

    // The providers are built once here, so build() returns a component that is fully wired.
    initialize(companyListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final CompanyListPresenterModule companyListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Each provider is created before any factory that takes it as an argument.
    // serviceManagerProvider must exist before both repository factories, and all four inputs must
    // exist before the presenter factory; reordering these lines would pass null providers along.
    this.companyListViewProvider = CompanyListPresenterModule_ProvideContractView$app_releaseFactory.create(companyListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The repository factories are not wrapped in DoubleCheck. Still, the cached presenter factory
    // runs only once per component, so each repository is requested just once per component.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first result. The first get() builds and injects the presenter, and
    // later calls return that same instance, with double-checked locking guarding concurrent first
    // calls.
    this.companyListPresenterProvider = DoubleCheck.provider(CompanyListPresenter_Factory.create(companyListViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(CompanyListFragment companyListFragment) {
    injectCompanyListFragment(companyListFragment);
  }

  @CanIgnoreReturnValue
  public final CompanyListFragment injectCompanyListFragment(CompanyListFragment instance) {
    // The presenter comes from the cached provider, so injecting a second fragment reuses the
    // first presenter.
    CompanyListFragment_MembersInjector.injectCompanyListPresenter(instance, companyListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Both builder fields start as null and are filled only by their setters.
     */
    public CompanyListPresenterModule companyListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setCompanyListPresenterModule(
        CompanyListPresenterModule companyListPresenterModule) {
      // checkNotNull rejects a null module at the setter itself, before build() is ever reached.
      this.companyListPresenterModule = Preconditions.checkNotNull(companyListPresenterModule);
      return this;}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;}

    public CompanyListPresenterComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when a setter was
      // never called. Both setters are required, and they may be called in either order.
      Preconditions.checkBuilderRequirement(companyListPresenterModule, CompanyListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyListPresenterComponent(companyListPresenterModule, appComponent);
    }
  }

  /**
   * Passes Application requests to the parent component on every get(), without caching.
   * checkNotNullFromComponent throws if the AppComponent returns null.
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
   * Works the same way for ServiceManager: each get() asks the AppComponent again and fails at
   * once on null.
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
