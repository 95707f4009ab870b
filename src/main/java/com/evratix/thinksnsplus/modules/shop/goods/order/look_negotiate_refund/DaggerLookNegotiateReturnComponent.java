/*
 * Wires the dependencies for the look-negotiate-return screen and hands its activity a presenter.
 * The builder collects a LookNegotiateReturnModule and an AppComponent, and the constructor then
 * links a graph of providers once. The view comes from the module, the Application and
 * ServiceManager are read from AppComponent on demand, and both repositories are built from that
 * one ServiceManager provider. The presenter provider is wrapped in DoubleCheck, so one component
 * instance creates at most one presenter and every inject call shares it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLookNegotiateReturnComponent implements LookNegotiateReturnComponent {
  public final DaggerLookNegotiateReturnComponent self = this;

  public Provider<LookNegotiateReturnContract.View> provideContractView$app_releaseProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<LookNegotiateReturnPresenter> lookNegotiateReturnPresenterProvider;

  // Reachable only through Builder.build, which has already rejected a missing module or
  // AppComponent, so initialize never sees null arguments.
  private DaggerLookNegotiateReturnComponent(LookNegotiateReturnModule lookNegotiateReturnModuleParam, AppComponent appComponentParam) {

    initialize(lookNegotiateReturnModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Only links providers and fetches nothing. Each provider is assigned before the factory that
  // takes it is created, so the presenter factory on the last line receives non-null providers.
  // Reordering these lines would pass it a null field instead.
  @SuppressWarnings("unchecked")
  public final void initialize(final LookNegotiateReturnModule lookNegotiateReturnModuleParam, final AppComponent appComponentParam) {
    this.provideContractView$app_releaseProvider = LookNegotiateReturnModule_ProvideContractView$app_releaseFactory.create(lookNegotiateReturnModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository factories share serviceManagerProvider. Unlike the presenter, neither is
    // wrapped in DoubleCheck here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck memoizes the presenter. The first get runs the factory under a lock and caches
    // the result, and later gets return that same presenter.
    this.lookNegotiateReturnPresenterProvider = DoubleCheck.provider(LookNegotiateReturnPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LookNegotiateReturnActivity lookNegotiateReturnActivity) {
    injectLookNegotiateReturnActivity(lookNegotiateReturnActivity);
  }

  // Takes the presenter from the memoized provider and stores it on the activity through
  // BaseActivity_MembersInjector. Injecting two activities with one component gives both the same
  // presenter. Returns the same instance, so callers may chain or ignore it.
  @CanIgnoreReturnValue
  public final LookNegotiateReturnActivity injectLookNegotiateReturnActivity(
      LookNegotiateReturnActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, lookNegotiateReturnPresenterProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException on a null argument at once. The setters can run in any
  // order, and a second call replaces the earlier value.
  public static final class Builder {
    public LookNegotiateReturnModule lookNegotiateReturnModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setLookNegotiateReturnModule(
        LookNegotiateReturnModule lookNegotiateReturnModule) {
      this.lookNegotiateReturnModule = Preconditions.checkNotNull(lookNegotiateReturnModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, build throws IllegalStateException naming the missing
     * class. No component is created in that case.
     */
    public LookNegotiateReturnComponent build() {
      Preconditions.checkBuilderRequirement(lookNegotiateReturnModule, LookNegotiateReturnModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookNegotiateReturnComponent(lookNegotiateReturnModule, appComponent);
    }
  }

  // Exposes AppComponent.Application() as a Provider. It calls that method on every get and caches
  // nothing. A null result throws NullPointerException instead of reaching the presenter.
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

  // Calls AppComponent.serviceManager() on every get, with the same null check as the Application
  // adapter. Both repository factories read through this one adapter.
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
