/*
 * Wires the contact-platform activity's presenter from two sources: ContactPlatformContractModule
 * for the view and AppComponent for the Application and ServiceManager, with shop, upload and base
 * dynamic repositories derived from the ServiceManager. Builder collects and validates both
 * sources, the private constructor calls initialize to link the providers, and inject passes the
 * single cached presenter into the activity. Providers are lazy, so neither source is queried
 * until the first inject.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform;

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
public final class DaggerContactPlatformContractComponent implements ContactPlatformContractComponent {
  public final DaggerContactPlatformContractComponent self = this;

  public Provider<ContactPlatformContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<ContactPlatformPresenter> presenterProvider;

  private DaggerContactPlatformContractComponent(
      ContactPlatformContractModule contactPlatformContractModuleParam,
      AppComponent appComponentParam) {

    // initialize runs exactly once per component, from this constructor, so every provider field
    // is set before build hands the component out.
    initialize(contactPlatformContractModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final ContactPlatformContractModule contactPlatformContractModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ContactPlatformContractModule_ProvideContractView$app_releaseFactory.create(contactPlatformContractModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Repository factories are created with serviceManagerProvider, which must already be assigned
    // on the line above or they would capture null; they carry no DoubleCheck, so any caching of
    // repositories is not done by this component.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // Wrapped in DoubleCheck so the presenter is built once, on the first get, and reused; every
    // activity injected through this component receives that same instance.
    this.presenterProvider = DoubleCheck.provider(ContactPlatformPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(ContactPlatformActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final ContactPlatformActivity injectActivity(ContactPlatformActivity instance) {
    // Sets the activity's presenter field through BaseActivity_MembersInjector; the first call
    // here is what triggers construction of the presenter and its dependencies.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Queries the AppComponent on each get and fails with NullPointerException on a null
      // Application.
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
      // Same pattern for the ServiceManager, which feeds all three repository factories.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    public ContactPlatformContractModule contactPlatformContractModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder contactPlatformContractModule(
        ContactPlatformContractModule contactPlatformContractModule) {
      // Null is refused immediately with a NullPointerException instead of surfacing later at
      // build.
      this.contactPlatformContractModule = Preconditions.checkNotNull(contactPlatformContractModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ContactPlatformContractComponent build() {
      // A setter that was never called leaves its field null, and build then throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(contactPlatformContractModule, ContactPlatformContractModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContactPlatformContractComponent(contactPlatformContractModule, appComponent);
    }
  }
}
