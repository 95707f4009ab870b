/*
 * Wires the activity list screen. An ActivitiesPresenterModule and the AppComponent are turned
 * into a chain of providers, and inject() uses that chain to set the presenter on an
 * ActivitiesListFragment. The Builder validates both inputs, the private constructor calls
 * initialize() once, and the adapter classes call AppComponent getters only when asked. The
 * presenter provider is cached, so every fragment injected through one component instance receives
 * the same presenter, while a new component yields a new one.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerActivitiesListComponent implements ActivitiesListComponent {
  public Provider<ActivitiesListContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public Provider<ActivitiesListPresenter> presenterProvider;

  public final DaggerActivitiesListComponent activitiesListComponent = this;

  private DaggerActivitiesListComponent(ActivitiesPresenterModule activitiesPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(activitiesPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final ActivitiesPresenterModule activitiesPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The view comes from a factory over the module, so the module instance passed to the builder
    // decides which view the presenter talks to.
    this.viewProvider = ActivitiesPresenterModule_ProvideListViewFactory.create(activitiesPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    // This is set before the repository factories below, which capture this provider object and
    // would otherwise hold null.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck builds the presenter on the first get() and returns that same instance
    // afterwards.
    this.presenterProvider = DoubleCheck.provider(ActivitiesListPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider));
  }

  @Override
  public void inject(ActivitiesListFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final ActivitiesListFragment injectFragment(ActivitiesListFragment instance) {
    // The presenter is first built here, on the first injection, not when the component is
    // created.
    ActivitiesListFragment_MembersInjector.injectActivitiesListPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ActivitiesPresenterModule activitiesPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder activitiesPresenterModule(ActivitiesPresenterModule activitiesPresenterModule) {
      this.activitiesPresenterModule = Preconditions.checkNotNull(activitiesPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivitiesListComponent build() {
      // If either input is missing, build() throws IllegalStateException; the setters already
      // reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(activitiesPresenterModule, ActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesListComponent(activitiesPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // AppComponent is queried on each get(), and a null ServiceManager from it throws here.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
