/*
 * Wires the create-topic screen's presenter into its activity. The Builder needs a presenter
 * module and an app component, and both must be set before build. Each activity injection makes a
 * new presenter. It gets its view from the module and its application and repository from the app
 * component, then goes into the activity through the base-activity injector. Nothing is cached, so
 * every newPresenter call also creates a new BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateQATopicComponent implements CreateQATopicComponent {
  /**
   * Held only to supply the contract view that the presenter constructor takes in newPresenter.
   */
  public final CreateQATopicPresenterModule presenterModule;

  public final AppComponent appComponent;

  public final DaggerCreateQATopicComponent self = this;

  private DaggerCreateQATopicComponent(CreateQATopicPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the presenter in a fixed order: the application, then the setup step, then the
   * repository. The setup step therefore runs after the application field is set.
   */
  @CanIgnoreReturnValue
  public final CreateQATopicPresenter injectPresenter(CreateQATopicPresenter instance) {
    // checkNotNullFromComponent throws NullPointerException if the app component returns null,
    // instead of storing null in the presenter.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repository comes from newDynamicRepository, so each presenter gets its own instance.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, newDynamicRepository());
    return instance;
  }

  /**
   * Builds a new repository on every call from the app component's service manager. No instance is
   * shared between presenters.
   */
  public final BaseDynamicRepository newDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Builds a new presenter on every call. For example, injecting two activities through one
   * component gives two presenters and two repositories.
   */
  public final CreateQATopicPresenter newPresenter() {
    return injectPresenter(CreateQATopicPresenter_Factory.newInstance(CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory.providesCreateTopicContractView(presenterModule)));
  }

  @Override
  public void inject(CreateQATopicActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final CreateQATopicActivity injectActivity(CreateQATopicActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  public static final class Builder {
    public CreateQATopicPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder createTopicPresenterModule(CreateQATopicPresenterModule presenterModule) {
      // checkNotNull rejects a null module here, at set time, not later in build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. The module is checked before the
     * app component.
     */
    public CreateQATopicComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, CreateQATopicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateQATopicComponent(presenterModule, appComponent);
    }
  }
}
