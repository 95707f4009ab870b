/*
 * Wires the presenter for the return-viewing screen into LookReturnActivity. The builder collects
 * a LookReturnModule and an AppComponent, and build() rejects a missing one. initialize then
 * chains providers so that the view comes from the module, the Application and ServiceManager come
 * from the AppComponent, and both repositories are built on the ServiceManager. All of these feed
 * one memoized presenter provider. inject hands that same presenter to every activity passed to
 * this component instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return;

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
public final class DaggerLookReturnComponent implements LookReturnComponent {
  public final DaggerLookReturnComponent self = this;

  /**
   * Supplies the contract view by asking the module, and is used only as the first argument of the
   * presenter factory.
   */
  public Provider<LookReturnContract.View> provideContractView$app_releaseProvider;

  /**
   * Adapter that reads the Application from the AppComponent on each get().
   */
  public Provider<Application> applicationProvider;

  /**
   * Adapter for the ServiceManager; both repository factories below share it.
   */
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  public Provider<LookReturnPresenter> presenterProvider;

  /**
   * Private, so the Builder is the only way in, and it guarantees that both arguments are
   * non-null.
   */
  private DaggerLookReturnComponent(LookReturnModule lookReturnModuleParam,
      AppComponent appComponentParam) {
    initialize(lookReturnModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the provider fields it receives,
   * so a field read before it is assigned would be captured as null. For that reason
   * presenterProvider is assigned last.
   */
  public final void initialize(final LookReturnModule lookReturnModuleParam,
      final AppComponent appComponentParam) {
    this.provideContractView$app_releaseProvider = LookReturnModule_ProvideContractView$app_releaseFactory.create(lookReturnModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The presenter factory receives the view, the Application and the two repositories in the
    // order its constructor takes them.
    this.presenterProvider = DoubleCheck.provider(LookReturnPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LookReturnActivity lookReturnActivity) {
    injectLookReturnActivity(lookReturnActivity);
  }

  /**
   * Sets the activity's presenter through the base activity injector and returns the same activity
   * so calls can be chained. Repeated calls on one component give the same presenter.
   */
  @CanIgnoreReturnValue
  public final LookReturnActivity injectLookReturnActivity(LookReturnActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public LookReturnModule lookReturnModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails at once with a NullPointerException rather than later inside initialize.
     */
    public Builder lookReturnModule(LookReturnModule lookReturnModule) {
      this.lookReturnModule = Preconditions.checkNotNull(lookReturnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws an IllegalStateException
     * naming the missing class, so no half-wired component can exist.
     */
    public LookReturnComponent build() {
      Preconditions.checkBuilderRequirement(lookReturnModule, LookReturnModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookReturnComponent(lookReturnModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws a NullPointerException if the AppComponent returns null, so the presenter never
      // receives a null Application.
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
      // Same null check for the ServiceManager; a null here would otherwise surface later inside a
      // repository.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
