/*
 * Wires a UsersCardFragment to a new UsersCardPresenter. The Builder collects a
 * UsersCardPresenterModule and an AppComponent, and build rejects either one if it is missing; the
 * component keeps both. On inject, the view comes from the module and the presenter is constructed
 * with it. The presenter then gets the Application, the setup call, and a BaseDynamicRepository
 * built over the AppComponent's service manager. Only after that is the presenter stored in the
 * fragment. Nothing is cached, so each inject builds a new presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUsersCardComponent implements UsersCardComponent {
  public final AppComponent appComponent;

  public final UsersCardPresenterModule presenterModule;

  public final DaggerUsersCardComponent self = this;

  private DaggerUsersCardComponent(UsersCardPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new repository on every call. checkNotNullFromComponent throws if the AppComponent
   * returns null for serviceManager, so the failure shows up here rather than later inside the
   * repository.
   */
  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(UsersCardFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final UsersCardFragment injectFragment(UsersCardFragment instance) {
    // createPresenter returns a fully injected presenter before the assignment, so the fragment
    // never holds one whose members are unset.
    UsersCardFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final UsersCardPresenter injectPresenter(UsersCardPresenter instance) {
    // The steps run in a fixed order: the base presenter's application field, then its setup
    // method, then the AppBasePresenter repository. This means injectSetup runs before the
    // repository is set.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    return instance;
  }

  public final UsersCardPresenter createPresenter() {
    // The view is read from the module given to the builder, so every presenter this component
    // makes is bound to that module's view.
    return injectPresenter(UsersCardPresenter_Factory.newInstance(UsersCardPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  public static final class Builder {
    public UsersCardPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(UsersCardPresenterModule presenterModule) {
      // checkNotNull throws at once on null, so the fault is reported at this setter and not later
      // in build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UsersCardComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class if its setter
      // was never called.
      Preconditions.checkBuilderRequirement(presenterModule, UsersCardPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUsersCardComponent(presenterModule, appComponent);
    }
  }
}
