/*
 * Wires the refund handling screen. A Builder takes a HandleRefundModule and an AppComponent, the
 * constructor chains providers from them, and inject sets the presenter on a HandleRefundActivity.
 * The application and ServiceManager come from the AppComponent, and the ServiceManager feeds both
 * repository factories. The presenter factory then draws the view, the application and both
 * repositories. DoubleCheck memoizes the presenter, so one component instance shares a single
 * presenter across every activity it injects.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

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
public final class DaggerHandleRefundComponent implements HandleRefundComponent {
  public final DaggerHandleRefundComponent self = this;

  public Provider<HandleRefundContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  /**
   * A memoized provider, so all injections by this component receive one presenter.
   */
  public Provider<HandleRefundPresenter> presenterProvider;

  /**
   * Private, so Builder.build, which checks both arguments before calling it, is the only way to
   * create the component.
   */
  private DaggerHandleRefundComponent(HandleRefundModule handleRefundModuleParam, AppComponent appComponentParam) {

    initialize(handleRefundModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later create call takes it. Reordering these lines would
   * hand that call a null field.
   */
  public final void initialize(final HandleRefundModule handleRefundModuleParam, final AppComponent appComponentParam) {

    this.contractViewProvider = HandleRefundModule_ProvideContractView$app_releaseFactory.create(handleRefundModuleParam);

    // These adapters read from the AppComponent on each get instead of storing a value.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The dynamic repository and the shop repository are built over the same ServiceManager
    // provider.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // The presenter is created on the first get and reused on every get after that for the life of
    // this component.
    this.presenterProvider = DoubleCheck.provider(HandleRefundPresenter_Factory.create(contractViewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider));

  }

  @Override
  public void inject(HandleRefundActivity activity) {

    injectActivity(activity);

  }

  @CanIgnoreReturnValue
  public final HandleRefundActivity injectActivity(HandleRefundActivity instance) {

    // The presenter is set through BaseActivity_MembersInjector, which handles the activity's
    // presenter field.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());

    return instance;

  }

  public static final class Builder {
    public HandleRefundModule module;

    public AppComponent component;

    private Builder() {

    }


    /**
     * Throws IllegalStateException if setModule or setComponent was never called. The two setters
     * can be called in either order.
     */
    public HandleRefundComponent build() {

      Preconditions.checkBuilderRequirement(module, HandleRefundModule.class);

      Preconditions.checkBuilderRequirement(component, AppComponent.class);

      return new DaggerHandleRefundComponent(module, component);

    }

    public Builder setModule(HandleRefundModule module) {

      // Throws NullPointerException at once on null, so build fails only for a value that was
      // never set.
      this.module = Preconditions.checkNotNull(module);

      return this;

    }

    public Builder setComponent(AppComponent component) {

      this.component = Preconditions.checkNotNull(component);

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

      // A null from the AppComponent throws NullPointerException here, when get is called.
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

      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());

    }
  }
}
