/*
 * Dagger component for the create screen. inject gives the activity a presenter built from the
 * module's view and from repositories made over AppComponent's service manager. A presenter is
 * first made by the constructor factory, then member-injected with the application, the setup call
 * and a dynamic repository, in that order. The Builder must be given both the module and
 * AppComponent before build succeeds.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * No binding is scoped: each injection builds a new presenter with its own repositories.
 */
@DaggerGenerated
public final class DaggerCreateKownledgeComponent implements CreateKownledgeComponent {
  public final AppComponent appComponent;

  public final CreateKownledgePresenterModule createKownledgePresenterModule;

  public final DaggerCreateKownledgeComponent createKownledgeComponent = this;

  private DaggerCreateKownledgeComponent(
      CreateKownledgePresenterModule createKownledgePresenterModuleParam,
      AppComponent appComponentParam) {
    this.createKownledgePresenterModule = createKownledgePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new repository on every call. checkNotNullFromComponent throws if AppComponent returns
   * a null service manager; baseDynamicRepository below does the same.
   */
  public final KownledgeRepository kownledgeRepository() {
    return new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public final CreateKownledgePresenter createKownledgePresenter() {
    // The view comes from the factory's static method, so no factory object is made. The
    // repository is built anew, and member injection follows the constructor.
    return injectCreateKownledgePresenter(CreateKownledgePresenter_Factory.newInstance(CreateKownledgePresenterModule_ProvideContractViewFactory.provideContractView(createKownledgePresenterModule), kownledgeRepository()));
  }

  @Override
  public void inject(CreateKownledgeActivity activity) {
    injectCreateKownledgeActivity(activity);
  }

  @CanIgnoreReturnValue
  public final CreateKownledgePresenter injectCreateKownledgePresenter(
      CreateKownledgePresenter instance) {
    // The application from AppComponent is null-checked here, when the presenter is injected, not
    // when the component is built.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  public final CreateKownledgeActivity injectCreateKownledgeActivity(
      CreateKownledgeActivity instance) {
    // Each inject call builds a fresh presenter for the activity, since nothing here is cached.
    BaseActivity_MembersInjector.injectPresenter(instance, createKownledgePresenter());
    return instance;
  }

  public static final class Builder {
    public CreateKownledgePresenterModule createKownledgePresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder createKownledgePresenterModule(
        CreateKownledgePresenterModule createKownledgePresenterModule) {
      // A null module is rejected at once by the setter rather than later at build.
      this.createKownledgePresenterModule = Preconditions.checkNotNull(createKownledgePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreateKownledgeComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(createKownledgePresenterModule, CreateKownledgePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateKownledgeComponent(createKownledgePresenterModule, appComponent);
    }
  }
}
