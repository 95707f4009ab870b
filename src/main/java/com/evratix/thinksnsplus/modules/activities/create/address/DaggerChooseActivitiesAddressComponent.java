/*
 * Wires the address-picking screen. The Builder takes a presenter module and the app component,
 * and inject() builds a presenter from the module's view and sets it on the activity. The
 * presenter then receives the application from the app component, has setup run, and gets a base
 * dynamic repository built fresh from the service manager. No scoping exists, so each inject()
 * call creates a new presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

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

  public final ChooseActivitiesAddressPresenterModule presenterModule;

  public final AppComponent appComponent;

  private DaggerChooseActivitiesAddressComponent(
      ChooseActivitiesAddressPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on every call. A null service manager fails here with a
   * NullPointerException.
   */
  public final BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * The view null check in the module factory runs before the constructor, and member injection
   * then fills in the rest.
   */
  public final ChooseActivitiesAddressPresenter createPresenter() {
    return injectPresenter(ChooseActivitiesAddressPresenter_Factory.newInstance(ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  @Override
  public void inject(ChooseActivitiesAddressActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final ChooseActivitiesAddressActivity injectActivity(ChooseActivitiesAddressActivity instance) {
    // Only the presenter member of the activity is set here.
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  public final ChooseActivitiesAddressPresenter injectPresenter(ChooseActivitiesAddressPresenter instance) {
    // Same steps as ChooseActivitiesAddressPresenter_Factory.get(), with the application taken
    // from the app component and rejected if null.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
    return instance;
  }

  public static final class Builder {
    public ChooseActivitiesAddressPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(ChooseActivitiesAddressPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException if either setter was skipped; passing null to a setter
     * already fails with a NullPointerException.
     */
    public ChooseActivitiesAddressComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, ChooseActivitiesAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseActivitiesAddressComponent(presenterModule, appComponent);
    }
  }
}
