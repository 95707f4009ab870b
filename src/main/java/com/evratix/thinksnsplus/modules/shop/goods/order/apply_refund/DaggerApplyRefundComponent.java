/*
 * Builds and holds the object graph that gives an ApplyRefundActivity its ApplyRefundPresenter.
 * The Builder takes an ApplyRefundModule and an AppComponent, and initialize wires providers from
 * them. The module gives the view, the AppComponent gives the Application and the ServiceManager,
 * and the ServiceManager feeds three repository factories. These feed a DoubleCheck-wrapped
 * presenter factory, so every activity injected by one component instance receives the same
 * presenter, created on the first inject call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApplyRefundComponent implements ApplyRefundComponent {
  public Provider<ApplyRefundContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<ApplyRefundPresenter> presenterProvider;

  public final DaggerApplyRefundComponent applyRefundComponent = this;

  private DaggerApplyRefundComponent(ApplyRefundModule applyRefundModuleParam,
      AppComponent appComponentParam) {

    // Every provider is assigned before build returns, so inject can assume none is unset.
    initialize(applyRefundModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call captures the provider objects held at that moment, so every provider must be
  // assigned before the line that passes it on. The presenter line must stay last, or its factory
  // would receive null providers.
  public final void initialize(final ApplyRefundModule applyRefundModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider = ApplyRefundModule_ProvideContractView$app_releaseFactory.create(applyRefundModuleParam);

    // Wrapping the AppComponent defers the Application lookup until the presenter is first built.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // All three repository factories share one ServiceManager provider. The factories do not
    // cache, so each repository is made when the presenter factory asks for it, which happens
    // once.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck keeps the first result under a lock, so the presenter is built once per
    // component. Later inject calls reuse it, along with the view and repositories it already
    // holds.
    this.presenterProvider = DoubleCheck.provider(ApplyRefundPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(ApplyRefundActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final ApplyRefundActivity injectActivity(ApplyRefundActivity instance) {
    // The first call builds the whole chain. A null view from the module, or a null Application or
    // ServiceManager from the AppComponent, throws NullPointerException here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns null, so null never reaches the
      // presenter.
      return Preconditions.checkNotNullFromComponent(component.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent component) {
      this.component = component;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(component.serviceManager());
    }
  }

  public static final class Builder {
    public ApplyRefundModule applyRefundModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder applyRefundModule(ApplyRefundModule applyRefundModuleParam) {
      // Null is rejected immediately with NullPointerException, so build only needs to check
      // whether each setter was called.
      this.applyRefundModule = Preconditions.checkNotNull(applyRefundModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws IllegalStateException
     * naming the missing class, and no component is created.
     */
    public ApplyRefundComponent build() {
      Preconditions.checkBuilderRequirement(applyRefundModule, ApplyRefundModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyRefundComponent(applyRefundModule, appComponent);
    }
  }
}
