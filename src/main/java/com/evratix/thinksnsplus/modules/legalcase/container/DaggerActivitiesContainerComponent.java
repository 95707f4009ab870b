/*
 * Wires the activities container screen: it turns the module and the application-wide AppComponent
 * into providers, chains them into a presenter provider, and injects that presenter into
 * ActivitiesActivity. All providers are built once in initialize, which only the private
 * constructor calls, so Builder.build is the only way to obtain a ready component. The presenter
 * provider is memoized, so every ActivitiesActivity injected through one component instance
 * receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.legalcase.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerActivitiesContainerComponent implements ActivitiesContainerComponent {
  public final DaggerActivitiesContainerComponent self = this;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ActivitiesMainContract.ContainerView> containerViewProvider;

  public Provider<CaseRepository> caseRepositoryProvider;

  public Provider<ActivitiesContainerPresenter> activitiesContainerPresenterProvider;

  private DaggerActivitiesContainerComponent(
      ActivitiesContainerPresenterModule activitiesContainerPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(activitiesContainerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(
      ActivitiesContainerPresenterModule activitiesContainerPresenterModuleParam,
      AppComponent appComponentParam) {
    // Providers are assigned in dependency order: each one exists before any factory that takes it
    // as an argument, because the factories capture the references passed to them at creation.
    this.containerViewProvider = ActivitiesContainerPresenterModule_ProvideContainerViewFactory.create(activitiesContainerPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    // One serviceManager provider feeds both repository factories; each of its get calls reads the
    // ServiceManager from AppComponent again rather than caching it.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.caseRepositoryProvider = CaseRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck memoizes the first presenter built, with locking, so later get calls and later
    // inject calls on this component return that same instance; without the wrapper every
    // injection would build a new presenter and pull new dependencies.
    this.activitiesContainerPresenterProvider = DoubleCheck.provider(ActivitiesContainerPresenter_Factory.create(containerViewProvider, applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider));
  }

  @Override
  public void inject(ActivitiesActivity activitiesActivity) {
    injectActivitiesActivity(activitiesActivity);
  }

  @CanIgnoreReturnValue
  public final ActivitiesActivity injectActivitiesActivity(ActivitiesActivity instance) {
    // The presenter is the only member this component injects into the activity.
    BaseActivity_MembersInjector.injectPresenter(instance, activitiesContainerPresenterProvider.get());
    return instance;
  }

  /**
   * Bridges AppComponent's Application accessor to a Provider so factories can depend on it; the
   * null check throws if AppComponent returns null.
   */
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

  /**
   * Same bridge for ServiceManager, which both repository factories depend on.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    public ActivitiesContainerPresenterModule activitiesContainerPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder activitiesContainerPresenterModule(
        ActivitiesContainerPresenterModule activitiesContainerPresenterModule) {
      this.activitiesContainerPresenterModule = Preconditions.checkNotNull(activitiesContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivitiesContainerComponent build() {
      // build throws IllegalStateException if either setter was never called; the setters already
      // reject null arguments, so a null module or AppComponent cannot reach the component.
      Preconditions.checkBuilderRequirement(activitiesContainerPresenterModule, ActivitiesContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesContainerComponent(activitiesContainerPresenterModule, appComponent);
    }
  }
}
