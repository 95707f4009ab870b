/*
 * Wires the logistics list screen. A Builder takes a LogisticListPresenterModule and an
 * AppComponent, the constructor links providers from them, and inject gives a LogisticListFragment
 * its presenter. The application and ServiceManager come from the AppComponent, and both
 * repositories are built from the same ServiceManager provider. The presenter factory then pulls
 * the view, the application and both repositories. The presenter provider is memoized, so each
 * component instance hands the same presenter to every fragment it injects.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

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
public final class DaggerLogisticListPresenterComponent implements LogisticListPresenterComponent {
  public final DaggerLogisticListPresenterComponent self = this;

  public Provider<LogisticListContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Holds the DoubleCheck-wrapped presenter factory, so its first get fixes the presenter for this
   * component.
   */
  public Provider<LogisticListPresenter> presenterProvider;

  /**
   * Private so that Builder.build, which has already checked that both arguments are set, is the
   * only way to create the component.
   */
  private DaggerLogisticListPresenterComponent(LogisticListPresenterModule logisticListPresenterModuleParam, AppComponent appComponentParam) {

    initialize(logisticListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed to a later create call. Moving a line below its
   * first use would pass null into that call.
   */
  public final void initialize(final LogisticListPresenterModule logisticListPresenterModuleParam, final AppComponent appComponentParam) {

    this.contractViewProvider = LogisticListPresenterModule_ProvideContractView$app_releaseFactory.create(logisticListPresenterModuleParam);

    // Thin adapters over the AppComponent that call its accessor on every get instead of holding a
    // value.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Both repositories share serviceManagerProvider, so both draw their ServiceManager from the
    // same AppComponent accessor.
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck builds the presenter on the first get and returns that same instance on every
    // later get while this component lives.
    this.presenterProvider = DoubleCheck.provider(LogisticListPresenter_Factory.create(contractViewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider));

  }

  @Override
  public void inject(LogisticListFragment fragment) {

    injectFragment(fragment);

  }

  @CanIgnoreReturnValue
  public final LogisticListFragment injectFragment(LogisticListFragment instance) {

    // Calls the static setter with the memoized presenter instead of going through a
    // MembersInjector object.
    LogisticListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());

    return instance;

  }

  public static final class Builder {
    public LogisticListPresenterModule module;

    public AppComponent component;

    private Builder() {

    }


    /**
     * Throws IllegalStateException if setModule or setComponent was never called. The two setters
     * may be called in either order.
     */
    public LogisticListPresenterComponent build() {

      Preconditions.checkBuilderRequirement(module, LogisticListPresenterModule.class);

      Preconditions.checkBuilderRequirement(component, AppComponent.class);

      return new DaggerLogisticListPresenterComponent(module, component);

    }

    public Builder setModule(LogisticListPresenterModule module) {

      // A null module fails here with NullPointerException, so build can only fail for a value
      // that was never set.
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

      // If the AppComponent returns null, this throws NullPointerException at get instead of
      // passing null on to a factory.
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
