/*
 * Assembles the dependency graph for the negotiate activity: a module supplies the contract view,
 * an AppComponent supplies the Application and ServiceManager, and three repositories are built
 * from that ServiceManager. initialize links these providers into one presenter provider, and
 * inject hands the resulting presenter to the activity. Creation goes through Builder, which
 * requires both the module and the AppComponent before build. Nothing is fetched from the
 * AppComponent or module until a provider's get is first called during injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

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
public final class DaggerApplyNegotiateComponent implements ApplyNegotiateComponent {
  public final DaggerApplyNegotiateComponent self = this;

  public Provider<ApplyNegotiateContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<ApplyNegotiatePresenter> presenterProvider;

  private DaggerApplyNegotiateComponent(ApplyNegotiateModule applyNegotiateModuleParam,
      AppComponent appComponentParam) {

    // All providers are linked here once, at construction, so the component is ready for inject as
    // soon as build returns.
    initialize(applyNegotiateModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final ApplyNegotiateModule applyNegotiateModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ApplyNegotiateModule_ProvideContractView$app_releaseFactory.create(applyNegotiateModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The three repository factories capture serviceManagerProvider as it stands, which is why it
    // must be assigned on the line above; moving it lower would pass them null. They are not
    // wrapped in DoubleCheck, so this component adds no caching for them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck memoizes the presenter: the first get builds it through the factory, and later
    // calls return that same instance, so injecting two activities with one component gives them
    // the same presenter.
    this.presenterProvider = DoubleCheck.provider(ApplyNegotiatePresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(ApplyNegotiateActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final ApplyNegotiateActivity injectActivity(ApplyNegotiateActivity instance) {
    // This is the only place presenterProvider is read; the presenter, and through it the view,
    // application and repositories, are created on the first inject call.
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
      // Asks the AppComponent again on every get and throws NullPointerException if it returns
      // null.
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

  public static final class Builder {
    public ApplyNegotiateModule applyNegotiateModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder applyNegotiateModule(ApplyNegotiateModule applyNegotiateModule) {
      this.applyNegotiateModule = Preconditions.checkNotNull(applyNegotiateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ApplyNegotiateComponent build() {
      // Both requirements are checked at build time; a missing module or AppComponent throws
      // IllegalStateException, while passing null to either setter fails earlier in checkNotNull.
      Preconditions.checkBuilderRequirement(applyNegotiateModule, ApplyNegotiateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyNegotiateComponent(applyNegotiateModule, appComponent);
    }
  }
}
