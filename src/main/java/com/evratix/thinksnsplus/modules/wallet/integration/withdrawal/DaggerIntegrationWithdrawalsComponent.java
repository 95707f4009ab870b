/*
 * Wires IntegrationWithdrawalsActivity to a freshly built IntegrationWithdrawalsPresenter. The
 * Builder collects a presenter module and an AppComponent, and build refuses to proceed unless
 * both are set. inject runs getIntegrationWithdrawalsPresenter, which asks the module for the
 * contract view and constructs the presenter with it. It then fills the presenter's fields from
 * the AppComponent and from new repositories, and finally stores the presenter on the activity.
 * Nothing is cached, so every inject call yields a new presenter and new repository objects.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerIntegrationWithdrawalsComponent implements IntegrationWithdrawalsComponent {
  /**
   * Source of the Application and serviceManager used for every presenter and repository this
   * component builds.
   */
  public final AppComponent appComponent;

  public final DaggerIntegrationWithdrawalsComponent self = this;

  public final IntegrationWithdrawalsPresenterModule presenterModule;

  private DaggerIntegrationWithdrawalsComponent(IntegrationWithdrawalsPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IntegrationWithdrawalsActivity activity) {
    injectIntegrationWithdrawalsActivity(activity);
  }

  /**
   * Returns the same activity it was given, so callers may chain the result or ignore it.
   */
  @CanIgnoreReturnValue
  public final IntegrationWithdrawalsActivity injectIntegrationWithdrawalsActivity(IntegrationWithdrawalsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, getIntegrationWithdrawalsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final IntegrationWithdrawalsPresenter injectIntegrationWithdrawalsPresenter(
      IntegrationWithdrawalsPresenter instance) {
    // The order matches the presenter's members injector. The application is set first, then
    // injectSetup, then the repositories, so init logic cannot rely on the repository fields.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
    IntegrationWithdrawalsPresenter_MembersInjector.injectMBillRepository(instance, getBillRepository());
    return instance;
  }

  public final BaseDynamicRepository getBaseDynamicRepository() {
    // Builds a new repository on every call. checkNotNullFromComponent throws a
    // NullPointerException if the AppComponent returns null for serviceManager.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BillRepository getBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final IntegrationWithdrawalsPresenter getIntegrationWithdrawalsPresenter() {
    // Order of work: the module factory fetches the view and rejects null, and newInstance passes
    // that view to the presenter constructor. injectIntegrationWithdrawalsPresenter then sets the
    // remaining fields and returns the same object.
    return injectIntegrationWithdrawalsPresenter(IntegrationWithdrawalsPresenter_Factory.newInstance(IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  public static final class Builder {
    public IntegrationWithdrawalsPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(IntegrationWithdrawalsPresenterModule presenterModule) {
      // A null argument fails here at once, not later in build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IntegrationWithdrawalsComponent build() {
      // Throws IllegalStateException if either setter was never called, so a built component
      // always holds both dependencies.
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationWithdrawalsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationWithdrawalsComponent(presenterModule, appComponent);
    }
  }
}
