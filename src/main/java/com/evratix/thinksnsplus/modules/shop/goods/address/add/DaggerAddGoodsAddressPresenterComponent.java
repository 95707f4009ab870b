/*
 * Connects AddGoodsAddressActivity to a presenter through a chain of Providers built once in
 * initialize. The module feeds the view Provider. Two adapters read the Application and
 * ServiceManager from AppComponent, the ServiceManager feeds the repository factory, and all three
 * feed the presenter factory. Unlike the new-message component, the presenter Provider is wrapped
 * in DoubleCheck, so every inject on one component instance hands out the same presenter. The
 * Builder requires both the module and AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAddGoodsAddressPresenterComponent implements AddGoodsAddressPresenterComponent {
  public Provider<AddGoodsAddressContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<AddGoodsAddressPresenter> presenterProvider;

  public final DaggerAddGoodsAddressPresenterComponent self = this;

  private DaggerAddGoodsAddressPresenterComponent(
      AddGoodsAddressPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each line reads Providers assigned above it; for example, the
  // repository Provider needs serviceManagerProvider. No AppComponent method is called here,
  // because the adapters call it only when get runs.
  public final void initialize(final AddGoodsAddressPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter built and returns it on every later get, and it does
    // so safely under concurrent calls. Only the presenter is wrapped here; the view and
    // repository Providers are not.
    this.presenterProvider = DoubleCheck.provider(AddGoodsAddressPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(AddGoodsAddressActivity addGoodsAddressActivity) {
    injectAddGoodsAddressActivity(addGoodsAddressActivity);
  }

  @CanIgnoreReturnValue
  public final AddGoodsAddressActivity injectAddGoodsAddressActivity(
      AddGoodsAddressActivity instance) {
    // The first call builds the presenter, and later calls, even for a different activity
    // instance, receive that same presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public AddGoodsAddressPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(AddGoodsAddressPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was skipped. A null passed
     * to either setter already fails there with NullPointerException.
     */
    public AddGoodsAddressPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, AddGoodsAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddGoodsAddressPresenterComponent(presenterModule, appComponent);
    }
  }

  // Adapter that asks AppComponent for the Application on every get and throws
  // NullPointerException if AppComponent returns null.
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

  // Adapter that asks AppComponent for the ServiceManager on every get, with the same null check.
  // The repository factory reaches AppComponent only through this adapter.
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
