/*
 * Wires the refund input-address screen for dependency injection. A Builder collects the screen's
 * module and the app-wide AppComponent, and the component turns them into a chain of providers
 * that ends in one presenter. initialize only links the providers; nothing is built until
 * injectActivity asks presenterProvider for the presenter. The two nested adapter classes expose
 * the Application and ServiceManager held by AppComponent as providers, and the ServiceManager
 * feeds both repository factories. Because the presenter provider is memoized, every activity
 * injected through one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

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
public final class DaggerRefundInputAddressPresenterComponent implements RefundInputAddressPresenterComponent {
  public Provider<RefundInputAddressContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<RefundInputAddressPresenter> presenterProvider;

  public final DaggerRefundInputAddressPresenterComponent refundInputAddressPresenterComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already checked that neither
   * argument is missing.
   */
  private DaggerRefundInputAddressPresenterComponent(RefundInputAddressPresenterModule refundInputAddressPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(refundInputAddressPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: serviceManagerProvider must be set before the two repository factories
   * capture it, and presenterProvider comes last because it captures the four providers above. A
   * field read before its assignment would be passed on as null. No Application, ServiceManager or
   * repository is fetched at this point.
   */
  public final void initialize(final RefundInputAddressPresenterModule refundInputAddressPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory.create(refundInputAddressPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter built and returns that same object on later get calls,
    // so the view, Application and repositories are each fetched only once per component.
    this.presenterProvider = DoubleCheck.provider(RefundInputAddressPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(RefundInputAddressActivity refundInputAddressActivityParam) {
    injectActivity(refundInputAddressActivityParam);
  }

  /**
   * Sets the activity's presenter through the base activity injector and returns the same
   * activity; the first call here is what builds the presenter.
   */
  @CanIgnoreReturnValue
  public final RefundInputAddressActivity injectActivity(RefundInputAddressActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public RefundInputAddressPresenterModule refundInputAddressPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(RefundInputAddressPresenterModule module) {
      this.refundInputAddressPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if setModule or setAppComponent was
     * never called. The setters themselves reject null at once with a NullPointerException.
     */
    public RefundInputAddressPresenterComponent build() {
      Preconditions.checkBuilderRequirement(refundInputAddressPresenterModule, RefundInputAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefundInputAddressPresenterComponent(refundInputAddressPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent again on every call, with no caching here, and throws NullPointerException
     * if it returns null.
     */
    @Override
    public Application get() {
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
