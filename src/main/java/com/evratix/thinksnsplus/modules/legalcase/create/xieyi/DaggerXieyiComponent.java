/*
 * Wires XieyiActivity. The Builder takes an XieyiPresenterModule and the AppComponent, and
 * inject() gives the activity a newly built XieyiPresenter. The presenter gets the module's view
 * in its constructor, then the Application, the setup call, a BaseDynamicRepository and finally a
 * CaseRepository stored in its mActivitiesRepository field. Both repositories are created fresh
 * for each presenter from AppComponent's service manager.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerXieyiComponent implements XieyiComponent {
  public final DaggerXieyiComponent self = this;

  public final XieyiPresenterModule xieyiPresenterModule;

  public final AppComponent appComponent;

  private DaggerXieyiComponent(XieyiPresenterModule xieyiPresenterModule,
      AppComponent appComponent) {

    this.xieyiPresenterModule = xieyiPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  public final XieyiPresenter injectPresenter(XieyiPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    // The CaseRepository is set last, after the setup call, so setup runs before injection has
    // assigned mActivitiesRepository.
    XieyiPresenter_MembersInjector.injectActivitiesRepository(instance, caseRepository());
    return instance;
  }

  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Like baseDynamicRepository(), this returns a new object on each call. Both repositories are
   * built from appComponent.serviceManager() but are separate objects.
   */
  public final CaseRepository caseRepository() {
    return new CaseRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(XieyiActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final XieyiActivity injectActivity(XieyiActivity instance) {
    // Only the presenter is injected into the activity, and it is created at this moment, once per
    // inject call.
    BaseActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Each call builds a separate presenter: the view from the module, then the constructor, then
   * injectPresenter.
   */
  public final XieyiPresenter presenter() {
    return injectPresenter(XieyiPresenter_Factory.newInstance(XieyiPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(xieyiPresenterModule)));
  }

  public static final class Builder {
    public XieyiPresenterModule xieyiPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder xieyiPresenterModule(XieyiPresenterModule xieyiPresenterModule) {
      this.xieyiPresenterModule = Preconditions.checkNotNull(xieyiPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException if either the module or the AppComponent was never set.
     */
    public XieyiComponent build() {
      Preconditions.checkBuilderRequirement(xieyiPresenterModule, XieyiPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXieyiComponent(xieyiPresenterModule, appComponent);
    }
  }
}
