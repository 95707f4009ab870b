/*
 * Wires the create-activities screen without stored providers: each request builds the presenter
 * and its three repositories on the spot from the module and AppComponent. inject leads to
 * injectCreateActivitiesActivity, which calls createPresenter, which constructs the presenter from
 * the module's view and then runs injectCreateActivitiesPresenter. Nothing is cached, so every
 * injected activity, and every repeated inject on the same activity, receives a new presenter with
 * new repositories.
 */
package com.evratix.thinksnsplus.modules.legalcase.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateActivitiesComponent implements CreateActivitiesComponent {
  public final DaggerCreateActivitiesComponent self = this;

  public final CreateActivitiesPresenterModule createActivitiesPresenterModule;

  public final AppComponent appComponent;

  private DaggerCreateActivitiesComponent(
      CreateActivitiesPresenterModule createActivitiesPresenterModuleParam,
      AppComponent appComponentParam) {
    // Both dependencies are kept as fields because they are consulted on every presenter creation,
    // not once at construction.
    this.appComponent = appComponentParam;
    this.createActivitiesPresenterModule = createActivitiesPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each repository method reads serviceManager from AppComponent anew and fails with
   * NullPointerException if it returns null; the three repositories share one ServiceManager only
   * if AppComponent returns the same one each time.
   */
  public final BaseDynamicRepository newBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final UpLoadRepository newUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final CaseRepository newCaseRepository() {
    return new CaseRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final CreateActivitiesPresenter createPresenter() {
    // The view is fetched from the module on every call, through the same null-checked static
    // helper that the standalone factory uses.
    return injectCreateActivitiesPresenter(CreateActivitiesPresenter_Factory.newInstance(CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(createActivitiesPresenterModule)));
  }

  @Override
  public void inject(CreateActivitiesActivity createActivitiesActivity) {
    injectCreateActivitiesActivity(createActivitiesActivity);
  }

  @CanIgnoreReturnValue
  public final CreateActivitiesActivity injectCreateActivitiesActivity(
      CreateActivitiesActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final CreateActivitiesPresenter injectCreateActivitiesPresenter(
      CreateActivitiesPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // The order mirrors CreateActivitiesPresenter_Factory.get: application first, then the setup
    // call, then the repositories; keep both sequences identical when adding an injected member.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, newBaseDynamicRepository());
    CreateActivitiesPresenter_MembersInjector.injectUpLoadRepository(instance, newUpLoadRepository());
    CreateActivitiesPresenter_MembersInjector.injectActivitiesRepository(instance, newCaseRepository());
    return instance;
  }

  public static final class Builder {
    public CreateActivitiesPresenterModule createActivitiesPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder createActivitiesPresenterModule(
        CreateActivitiesPresenterModule createActivitiesPresenterModule) {
      this.createActivitiesPresenterModule = Preconditions.checkNotNull(createActivitiesPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreateActivitiesComponent build() {
      // Both setters must have been called; otherwise build throws IllegalStateException naming
      // the missing type.
      Preconditions.checkBuilderRequirement(createActivitiesPresenterModule, CreateActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateActivitiesComponent(createActivitiesPresenterModule, appComponent);
    }
  }
}
