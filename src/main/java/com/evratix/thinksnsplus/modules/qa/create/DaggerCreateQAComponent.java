/*
 * Dagger component for the ask screen. Its builder takes the presenter module and AppComponent,
 * and inject gives the activity a newly built presenter.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateQAComponent implements CreateQAComponent {
  public final CreateQAPresenterModule createQAPresenterModule;

  public final AppComponent appComponent;

  private DaggerCreateQAComponent(CreateQAPresenterModule createQAPresenterModuleParam,
      AppComponent appComponentParam) {
    this.createQAPresenterModule = createQAPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the module builds the presenter first, then the application, setup and dynamic
   * repository are injected on the instance returned.
   */
  public final CreateQAPresenter createQAPresenter() {
    // Each call makes a new QARepository over the app component's client; a null from the module
    // or from AppComponent throws here.
    CreateQAPresenter instance = Preconditions.checkNotNullFromProvides(createQAPresenterModule.providePresenter(
        new QARepository(Preconditions.checkNotNullFromComponent(appComponent.qaclient()))));
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Setup runs after the application is set, so it can use it.
    BasePresenter_MembersInjector.injectSetup(instance);
    // The dynamic repository is created new for each presenter over the app's service manager.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(CreateQAActivity activity) {
    // Every inject call builds a new presenter; nothing is cached in this component.
    BaseActivity_MembersInjector.injectPresenter(activity, createQAPresenter());
  }

  public static final class Builder {
    public CreateQAPresenterModule createQAPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder createQAPresenterModule(CreateQAPresenterModule createQAPresenterModule) {
      this.createQAPresenterModule = Preconditions.checkNotNull(createQAPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if either part was never set; the setters already throw
     * on a null argument.
     */
    public CreateQAComponent build() {
      Preconditions.checkBuilderRequirement(createQAPresenterModule, CreateQAPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateQAComponent(createQAPresenterModule, appComponent);
    }
  }
}
