/*
 * Dagger component that wires VipActivity. The Builder collects a VipPresenterModule and the
 * app-wide AppComponent, and the constructor calls initialize to build a chain of providers. The
 * view comes from the module, Application and ServiceManager are read from AppComponent through
 * two small adapter providers, and a BaseDynamicRepository is built from the ServiceManager. All
 * three then feed the VipPresenter factory, and inject places the resulting presenter into the
 * activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerVipComponent implements VipComponent {
  public final DaggerVipComponent vipComponent = this;

  public Provider<VipPresenter> vipPresenterProvider;

  public Provider<VipContract.View> contractViewProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<Application> applicationProvider;

  private DaggerVipComponent(VipPresenterModule vipPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(vipPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final VipPresenterModule vipPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The order matters because each factory captures the provider fields passed to it at creation
    // time. serviceManagerProvider must be assigned before BaseDynamicRepository_Factory.create
    // receives it, and all three inputs must exist before the presenter factory is built;
    // reordering would hand a null provider to a factory.
    this.contractViewProvider = VipPresenterModule_ProvideContractViewFactory.create(vipPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Unlike the presenter, this repository provider has no DoubleCheck wrapper here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter it builds, so every injection through this component
    // receives that same VipPresenter instance.
    this.vipPresenterProvider = DoubleCheck.provider(VipPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(VipActivity vipActivity) {
    injectVipActivity(vipActivity);
  }

  @CanIgnoreReturnValue
  public final VipActivity injectVipActivity(VipActivity instance) {
    // Only the presenter is injected into the activity. The first call builds it, and later calls
    // on the same component reuse the cached instance.
    BaseActivity_MembersInjector.injectPresenter(instance, vipPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public VipPresenterModule vipPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public VipComponent build() {
      // build throws if either setter was never called, naming the missing class. The setters
      // already reject null through checkNotNull, so a value that reaches this point is non-null.
      Preconditions.checkBuilderRequirement(vipPresenterModule, VipPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVipComponent(vipPresenterModule, appComponent);
    }

    public Builder vipPresenterModule(VipPresenterModule vipPresenterModule) {
      this.vipPresenterModule = Preconditions.checkNotNull(vipPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads the Application from AppComponent on every get. checkNotNullFromComponent throws if
      // that component method returns null, so a missing binding shows up at injection time.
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
      // Same adapter pattern for ServiceManager, which BaseDynamicRepository_Factory consumes.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
