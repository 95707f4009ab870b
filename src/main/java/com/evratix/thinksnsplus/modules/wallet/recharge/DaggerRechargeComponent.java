/*
 * Wires the recharge screen. build() checks that a RechargePresenterModule and an AppComponent
 * were supplied, and inject() then gives a RechargeActivity a fully populated RechargePresenter.
 * The presenter is built around the view that the module provides. Its application, setup step and
 * three repositories are then injected from objects created from the AppComponent's Application
 * and service manager. Nothing is cached, so each injection produces a new presenter and new
 * repositories.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRechargeComponent implements RechargeComponent {
  public final RechargePresenterModule rechargePresenterModule;

  public final AppComponent appComponent;

  public final DaggerRechargeComponent self;

  private DaggerRechargeComponent(
      RechargePresenterModule rechargePresenterModuleParam,
      AppComponent appComponentParam) {
    this.self = this;
    this.rechargePresenterModule = rechargePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new instance on every call; checkNotNullFromComponent throws if the AppComponent
   * hands back a null Application.
   */
  public final BackgroundRequestTaskBeanGreenDaoImpl getBackgroundRequestTaskBeanGreenDaoImpl() {
    return new BackgroundRequestTaskBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * This repository and the bill repository below both take the AppComponent's service manager,
   * but each call constructs a separate instance.
   */
  public final BaseDynamicRepository getBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BillRepository getBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    injectRechargeActivity(rechargeActivity);
  }

  @CanIgnoreReturnValue
  public final RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    // The presenter is created and fully member-injected before it is set on the activity, so the
    // activity never receives a partly wired presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, getRechargePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final RechargePresenter injectRechargePresenter(RechargePresenter instance) {
    // The application is injected before the setup call and the repositories after it, and this
    // order holds for every presenter built here.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    RechargePresenter_MembersInjector.injectBackgroundRequestTaskBeanGreenDao(instance, getBackgroundRequestTaskBeanGreenDaoImpl());
    RechargePresenter_MembersInjector.injectBillRepository(instance, getBillRepository());
    return instance;
  }

  public final RechargePresenter getRechargePresenter() {
    // The view comes from the module passed to the builder, so the presenter talks to whatever
    // view that module was constructed with.
    return injectRechargePresenter(RechargePresenter_Factory.newInstance(
        RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory.provideRechargeContractView(rechargePresenterModule)));
  }

  public static final class Builder {
    public RechargePresenterModule rechargePresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setRechargePresenterModule(RechargePresenterModule rechargePresenterModule) {
      // A null module is rejected here with an exception at once rather than later in build().
      this.rechargePresenterModule = Preconditions.checkNotNull(rechargePresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RechargeComponent build() {
      // If either setter was never called, build() throws an exception naming the missing class
      // instead of creating a component with a null dependency.
      Preconditions.checkBuilderRequirement(rechargePresenterModule, RechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeComponent(rechargePresenterModule, appComponent);
    }
  }
}
