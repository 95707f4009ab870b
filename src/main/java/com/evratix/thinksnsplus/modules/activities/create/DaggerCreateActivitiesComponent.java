/*
 * Wires the create-activities screen. The Builder collects a presenter module and the app-level
 * component, and inject() builds a new presenter and hands it to the activity. Each presenter is
 * constructed with the module's view, then receives the application and three repositories, each
 * made fresh from the app component's service manager. Nothing is scoped or cached, so every
 * inject() call yields a new presenter and new repositories.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateActivitiesComponent implements CreateActivitiesComponent {
  public final DaggerCreateActivitiesComponent self = this;

  public final CreateActivitiesPresenterModule presenterModule;

  public final AppComponent appComponent;

  private DaggerCreateActivitiesComponent(CreateActivitiesPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per presenter. A null service manager from the app component fails here with a
   * NullPointerException rather than inside the repository.
   */
  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final UpLoadRepository upLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final ActivitiesRepository activitiesRepository() {
    return new ActivitiesRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Constructor injection goes through the factories' static helpers, then member injection runs
   * on the result; no Provider objects are created on this path.
   */
  public final CreateActivitiesPresenter createPresenter() {
    return injectPresenter(CreateActivitiesPresenter_Factory.newInstance(CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  @Override
  public void inject(CreateActivitiesActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final CreateActivitiesActivity injectActivity(CreateActivitiesActivity instance) {
    // Only the presenter member of the activity is set by this component.
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final CreateActivitiesPresenter injectPresenter(CreateActivitiesPresenter instance) {
    // Mirrors CreateActivitiesPresenter_Factory.get() step for step, but takes the application
    // from the app component and checks it for null.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    CreateActivitiesPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepository());
    CreateActivitiesPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepository());
    return instance;
  }

  public static final class Builder {
    public CreateActivitiesPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(CreateActivitiesPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required: build() throws an IllegalStateException naming the missing class if
     * either setter was never called, and the setters themselves reject null.
     */
    public CreateActivitiesComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, CreateActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateActivitiesComponent(presenterModule, appComponent);
    }
  }
}
