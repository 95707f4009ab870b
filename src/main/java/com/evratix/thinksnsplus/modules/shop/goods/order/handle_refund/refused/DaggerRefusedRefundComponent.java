/*
 * Wires the refused-refund screen for dependency injection. A Builder gathers the screen's module
 * and the app-wide AppComponent, and the component links them into providers that end in a single
 * presenter. The presenter needs the view, the Application and three repositories: the shop and
 * upload ones alongside the base dynamic one, all built from one ServiceManager provider.
 * initialize only links providers. Nothing is created until injectActivity first asks for the
 * presenter, which is then reused for every activity injected through this component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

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
public final class DaggerRefusedRefundComponent implements RefusedRefundComponent {
  public Provider<RefusedRefundContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<RefusedRefundPresenter> presenterProvider;

  public final DaggerRefusedRefundComponent refusedRefundComponent = this;

  /**
   * Reachable only through Builder.build, which has already checked that both arguments are
   * present.
   */
  private DaggerRefusedRefundComponent(RefusedRefundModule refusedRefundModuleParam,
      AppComponent appComponentParam) {

    initialize(refusedRefundModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here: serviceManagerProvider has to exist before the three
   * repository factories take it, and presenterProvider has to come after the five providers it
   * captures, since an unassigned field would be passed as null. Nothing is fetched from
   * AppComponent yet.
   */
  public final void initialize(final RefusedRefundModule refusedRefundModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = RefusedRefundModule_ProvideContractView$app_releaseFactory.create(refusedRefundModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // Memoized with DoubleCheck: the first get builds the presenter and later calls return that
    // same object, so the repositories behind it are requested once per component.
    this.presenterProvider = DoubleCheck.provider(RefusedRefundPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(RefusedRefundActivity refusedRefundActivityParam) {
    injectActivity(refusedRefundActivityParam);
  }

  /**
   * The first call here builds the presenter; later calls set that same presenter on each activity
   * passed in, and each call returns the activity it was given.
   */
  @CanIgnoreReturnValue
  public final RefusedRefundActivity injectActivity(RefusedRefundActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public RefusedRefundModule refusedRefundModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(RefusedRefundModule module) {
      this.refusedRefundModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fails with IllegalStateException when either setter was skipped; passing null to a setter
     * already fails there with NullPointerException.
     */
    public RefusedRefundComponent build() {
      Preconditions.checkBuilderRequirement(refusedRefundModule, RefusedRefundModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefusedRefundComponent(refusedRefundModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: each call reaches AppComponent again, and a null result raises
     * NullPointerException.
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

    /**
     * Same behaviour for the ServiceManager: it is fetched on each call and a null result is
     * rejected.
     */
    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
