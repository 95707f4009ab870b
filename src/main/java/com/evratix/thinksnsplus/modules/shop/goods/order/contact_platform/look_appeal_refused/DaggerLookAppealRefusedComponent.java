/*
 * Wires the refused-appeal screen together. A Builder collects a module and an AppComponent.
 * initialize chains providers from those two sources into one cached presenter provider, and
 * inject hands that presenter to an activity. The view comes from the module, and the application
 * and service manager are read from AppComponent on demand. Both repositories are made from the
 * service manager.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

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
public final class DaggerLookAppealRefusedComponent implements LookAppealRefusedComponent {
  public final DaggerLookAppealRefusedComponent self = this;

  /**
   * Set once in initialize; the presenter factory keeps this provider object itself, so
   * reassigning the field afterwards would not reach the presenter.
   */
  public Provider<LookAppealRefusedContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<LookAppealRefusedPresenter> presenterProvider;

  /**
   * Private, so Builder.build is the only way in, and it has already rejected a missing module or
   * AppComponent before initialize runs.
   */
  private DaggerLookAppealRefusedComponent(LookAppealRefusedModule lookAppealRefusedModuleParam,
      AppComponent appComponentParam) {

    initialize(lookAppealRefusedModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final LookAppealRefusedModule lookAppealRefusedModuleParam,
      final AppComponent appComponentParam) {
    // Order matters because each factory stores the Provider objects it receives.
    // serviceManagerProvider must exist before both repository factories, and all four inputs must
    // exist before the presenter factory; otherwise a null would be captured.
    this.contractViewProvider = LookAppealRefusedModule_ProvideContractView$app_releaseFactory.create(lookAppealRefusedModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // Only the presenter factory is wrapped in DoubleCheck.provider. The repository factories are passed
    // to it as they are.
    this.presenterProvider = DoubleCheck.provider(LookAppealRefusedPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LookAppealRefusedActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final LookAppealRefusedActivity injectActivity(LookAppealRefusedActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public LookAppealRefusedModule lookAppealRefusedModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null, so a missing module fails here rather than
     * later inside the graph.
     */
    public Builder lookAppealRefusedModule(LookAppealRefusedModule lookAppealRefusedModule) {
      this.lookAppealRefusedModule = Preconditions.checkNotNull(lookAppealRefusedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Each call makes a separate
     * component with its own cached presenter, so calling build twice yields two presenters.
     */
    public LookAppealRefusedComponent build() {
      Preconditions.checkBuilderRequirement(lookAppealRefusedModule, LookAppealRefusedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookAppealRefusedComponent(lookAppealRefusedModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider. Each get asks AppComponent again with
   * nothing cached here, and a null result throws NullPointerException.
   */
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

  /**
   * Does the same for the Application: each get calls AppComponent.Application() and rejects a
   * null result with NullPointerException.
   */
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
}
