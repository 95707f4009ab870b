/*
 * Connects a MineIntegrationActivity to a new MineIntegrationPresenter. The Builder collects the
 * presenter module and the AppComponent, and build() rejects either one if it is unset.
 * inject(activity) builds the presenter from the module's contract view and fills its Application,
 * setup step, dynamic repository and bill repository from the AppComponent. It then stores the
 * presenter on the activity. Nothing is cached, so each inject call and each create method makes
 * new objects.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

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
public final class DaggerMineIntegrationComponent implements MineIntegrationComponent {
  public final DaggerMineIntegrationComponent self = this;

  public final MineIntegrationPresenterModule presenterModule;

  public final AppComponent appComponent;

  private DaggerMineIntegrationComponent(
      MineIntegrationPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the AppComponent for its service manager and fails with a NullPointerException
   * if that returns null. createBillRepository below does the same.
   */
  public final BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BillRepository createBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(MineIntegrationActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final MineIntegrationActivity injectActivity(MineIntegrationActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The order matters. The Application is set before injectSetup runs, and both repositories are
   * set only after it, so setup work can see the Application but not yet the repositories.
   */
  @CanIgnoreReturnValue
  public final MineIntegrationPresenter injectPresenter(MineIntegrationPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    return instance;
  }

  /**
   * The presenter is constructed with the view from presenterModule, and only then are its members
   * filled. Its constructor therefore sees none of the injected fields.
   */
  public final MineIntegrationPresenter createPresenter() {
    return injectPresenter(MineIntegrationPresenter_Factory.newInstance(MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  public static final class Builder {
    public MineIntegrationPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(MineIntegrationPresenterModule presenterModuleParam) {
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Both setters must have been called. If one is missing, build throws an IllegalStateException
     * naming the module or component class. Passing null to a setter fails earlier, with a
     * NullPointerException.
     */
    public MineIntegrationComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, MineIntegrationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineIntegrationComponent(presenterModule, appComponent);
    }
  }
}
