/*
 * Wires an ActivitiesContainerPresenter into an ActivitiesActivity. The constructor calls
 * initialize once, which builds a chain of providers: the view from the module, the application
 * and service manager from AppComponent through two small adapter classes, two repositories built
 * on the shared service-manager provider, and the presenter factory. The presenter provider is
 * wrapped in DoubleCheck, so the first inject creates the presenter and later inject calls on the
 * same component hand out that same instance. The Builder requires both the module and the
 * AppComponent before build() succeeds.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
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
public final class DaggerActivitiesContainerComponent implements ActivitiesContainerComponent {
  public Provider<ActivitiesMainContract.ContainerView> containerViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public Provider<ActivitiesContainerPresenter> presenterProvider;

  public final DaggerActivitiesContainerComponent self = this;

  private DaggerActivitiesContainerComponent(
      ActivitiesContainerPresenterModule activitiesContainerPresenterModuleParam,
      AppComponent appComponentParam) {

    // The provider fields are only valid after this call, and injectActivity relies on
    // presenterProvider being set.
    initialize(activitiesContainerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(
      final ActivitiesContainerPresenterModule activitiesContainerPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Later providers take earlier ones as arguments, so these assignments must stay in this
    // order. For example, the repository factories need serviceManagerProvider to be set first.
    this.containerViewProvider = ActivitiesContainerPresenterModule_ProvideContainerViewFactory.create(activitiesContainerPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories read the same serviceManagerProvider, and each of them asks AppComponent
    // for the service manager when it is built.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck creates the presenter on the first get() with double-checked locking, then
    // returns it from then on. The two repositories are therefore built once per component, on
    // that first get().
    this.presenterProvider = DoubleCheck.provider(ActivitiesContainerPresenter_Factory.create(containerViewProvider, applicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider));
  }

  @Override
  public void inject(ActivitiesActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final ActivitiesActivity injectActivity(ActivitiesActivity instance) {
    // Injecting two activities from one component gives both the same presenter instance, because
    // of the caching provider.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ActivitiesContainerPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(ActivitiesContainerPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivitiesContainerComponent build() {
      // build() throws an IllegalStateException naming the missing class if either setter was
      // skipped.
      Preconditions.checkBuilderRequirement(presenterModule, ActivitiesContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesContainerComponent(presenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager() into a Provider so it can feed the repository factories.
   * It calls through to the component on every get().
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent component) {
      this.component = component;
    }

    @Override
    public ServiceManager get() {
      // A null from the AppComponent throws a NullPointerException here, so it fails before it can
      // reach a repository.
      return Preconditions.checkNotNullFromComponent(component.serviceManager());
    }
  }

  /**
   * Adapts AppComponent.Application() into a Provider for the presenter factory. Each get() calls
   * the component again rather than caching the result.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      // A null application from the component throws here rather than being injected into the
      // presenter.
      return Preconditions.checkNotNullFromComponent(component.Application());
    }
  }
}
