/*
 * Wires the dependencies for the look-refund screen. It follows the same pattern as the
 * negotiate-return component, but with the refund module, view and presenter. Builder.build checks
 * that the LookRefundModule and the AppComponent are both set. initialize links the view, the
 * Application, the ServiceManager and the two repository providers into the presenter factory.
 * DoubleCheck then gives each component instance a single presenter, which every inject call
 * reuses.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund;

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
public final class DaggerLookRefundComponent implements LookRefundComponent {
  public final DaggerLookRefundComponent self = this;

  public Provider<LookRefundContract.View> provideContractView$app_releaseProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<LookRefundPresenter> lookRefundPresenterProvider;

  // Reached only from Builder.build after both arguments have passed its checks.
  private DaggerLookRefundComponent(LookRefundModule lookRefundModuleParam, AppComponent appComponentParam) {

    initialize(lookRefundModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before the factory that needs it, so the presenter factory receives
  // non-null providers. Nothing is fetched until the first inject.
  @SuppressWarnings("unchecked")
  public final void initialize(final LookRefundModule lookRefundModuleParam, final AppComponent appComponentParam) {
    this.provideContractView$app_releaseProvider = LookRefundModule_ProvideContractView$app_releaseFactory.create(lookRefundModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The two repository providers share serviceManagerProvider and are not memoized here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The presenter is built lazily on the first get and cached. Later calls return the same
    // instance, guarded for concurrent first access.
    this.lookRefundPresenterProvider = DoubleCheck.provider(LookRefundPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LookRefundActivity lookRefundActivity) {
    injectLookRefundActivity(lookRefundActivity);
  }

  // Sets the cached presenter on the activity and returns that activity. Two activities injected
  // by one component receive the same presenter.
  @CanIgnoreReturnValue
  public final LookRefundActivity injectLookRefundActivity(LookRefundActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, lookRefundPresenterProvider.get());
    return instance;
  }

  // Setters reject null with NullPointerException when called. A repeated call keeps the last
  // value.
  public static final class Builder {
    public LookRefundModule lookRefundModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setLookRefundModule(LookRefundModule lookRefundModule) {
      this.lookRefundModule = Preconditions.checkNotNull(lookRefundModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent makes build throw IllegalStateException naming that class,
     * before any provider is linked.
     */
    public LookRefundComponent build() {
      Preconditions.checkBuilderRequirement(lookRefundModule, LookRefundModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookRefundComponent(lookRefundModule, appComponent);
    }
  }

  // Calls AppComponent.Application() on every get without caching. It throws NullPointerException
  // if that method returns null.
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

  // Calls AppComponent.serviceManager() on every get, with the same null check. Both repository
  // factories depend on this one adapter.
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
