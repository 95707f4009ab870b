/*
 * Wires the area-list screen. The Builder collects an AreaListPresenterModule and an AppComponent,
 * the constructor turns them into a provider graph in initialize, and inject places a presenter
 * into an AreaListFragment. The view comes from the module, Application and ServiceManager come
 * from the AppComponent, and the repository is built over the ServiceManager. The presenter
 * factory is wrapped in DoubleCheck, so one component instance yields one presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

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
public final class DaggerAreaListPresenterComponent implements AreaListPresenterComponent {
  public final DaggerAreaListPresenterComponent self = this;

  public Provider<AreaListContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> repositoryProvider;

  public Provider<AreaListPresenter> presenterProvider;

  private DaggerAreaListPresenterComponent(AreaListPresenterModule areaListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(areaListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AreaListPresenterModule areaListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The order matters: each provider is created before any create call that takes it, otherwise
    // a null field would be captured in place of the provider.
    this.contractViewProvider = AreaListPresenterModule_ProvideContractView$app_releaseFactory.create(areaListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Holds the ServiceManager provider and reads it only when a repository is requested.
    this.repositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck.provider keeps the first presenter it builds. Repeated inject calls on this
    // component therefore give every fragment the same presenter, and the module's view is read
    // once.
    this.presenterProvider = DoubleCheck.provider(AreaListPresenter_Factory.create(contractViewProvider, applicationProvider, repositoryProvider));
  }

  @Override
  public void inject(AreaListFragment areaListFragment) {
    injectFragment(areaListFragment);
  }

  @CanIgnoreReturnValue
  public final AreaListFragment injectFragment(AreaListFragment instance) {
    // The first get here triggers the whole chain: module view, Application, ServiceManager,
    // repository and presenter.
    AreaListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.Application() to a Provider, calling it on every get.
   * checkNotNullFromComponent throws if the app component returns null.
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
   * Same adapter for AppComponent.serviceManager(), with the same null check on each get.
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
   * The private constructor leaves builder() as the only entry point. Each setter rejects null at
   * once with checkNotNull.
   */
  public static final class Builder {
    public AreaListPresenterModule areaListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(AreaListPresenterModule presenterModule) {
      this.areaListPresenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AreaListPresenterComponent build() {
      // Throws IllegalStateException if either setter was never called, so a half-configured
      // component cannot be created.
      Preconditions.checkBuilderRequirement(areaListPresenterModule, AreaListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaListPresenterComponent(areaListPresenterModule, appComponent);
    }
  }
}
