/*
 * Wires ChooseActivitiesAddressActivity. The Builder collects the presenter module and the
 * app-wide AppComponent, and inject() builds a fresh presenter and hands it to the activity. The
 * presenter is created from the module's view, then receives the Application and a
 * BaseDynamicRepository taken from AppComponent. Nothing here is cached, so every inject call and
 * every presenter() call yields new presenter and repository objects.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerChooseActivitiesAddressComponent implements ChooseActivitiesAddressComponent {
  public final DaggerChooseActivitiesAddressComponent self = this;

  public final ChooseActivitiesAddressPresenterModule chooseActivitiesAddressPresenterModule;

  /**
   * Source of the Application and the service manager. Each is checked for null when read, so a
   * null from AppComponent fails with a NullPointerException at injection time rather than later.
   */
  public final AppComponent appComponent;

  private DaggerChooseActivitiesAddressComponent(
      ChooseActivitiesAddressPresenterModule chooseActivitiesAddressPresenterModule,
      AppComponent appComponent) {

    this.chooseActivitiesAddressPresenterModule = chooseActivitiesAddressPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  public final ChooseActivitiesAddressPresenter injectPresenter(ChooseActivitiesAddressPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    return instance;
  }

  /**
   * Builds a new repository around the service manager from AppComponent on every call, so two
   * presenters never share a repository created here.
   */
  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(ChooseActivitiesAddressActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final ChooseActivitiesAddressActivity injectActivity(ChooseActivitiesAddressActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * The module's view, checked for null, goes to the presenter constructor; injectPresenter then
   * fills the inherited members and returns the same instance.
   */
  public final ChooseActivitiesAddressPresenter presenter() {
    return injectPresenter(ChooseActivitiesAddressPresenter_Factory.newInstance(ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(chooseActivitiesAddressPresenterModule)));
  }

  public static final class Builder {
    public ChooseActivitiesAddressPresenterModule chooseActivitiesAddressPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder chooseActivitiesAddressPresenterModule(
        ChooseActivitiesAddressPresenterModule chooseActivitiesAddressPresenterModule) {
      this.chooseActivitiesAddressPresenterModule = Preconditions.checkNotNull(chooseActivitiesAddressPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called, or checkBuilderRequirement throws an
     * IllegalStateException. The setters themselves reject null with a NullPointerException.
     */
    public ChooseActivitiesAddressComponent build() {
      Preconditions.checkBuilderRequirement(chooseActivitiesAddressPresenterModule, ChooseActivitiesAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseActivitiesAddressComponent(chooseActivitiesAddressPresenterModule, appComponent);
    }
  }
}
