/*
 * Wires the activity detail screen. It takes an ActivitiesDetailPresenterModule and the app-wide
 * AppComponent, turns them into a chain of providers, and uses that chain to set the presenter on
 * an ActivitiesDetailActivity. The Builder checks both inputs, the private constructor runs
 * initialize() once, and inject() then reads from the resulting presenterProvider. The two nested
 * adapter classes forward to AppComponent getters, so the Application and ServiceManager are
 * fetched only when a provider asks for them. Because the presenter provider is cached, each
 * component instance hands the same presenter to every activity it injects.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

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
public final class DaggerActivitiesDetailComponent implements ActivitiesDetailComponent {
  public Provider<ActivitiesDetailContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public Provider<ActivitiesDetailPresenter> presenterProvider;

  public final DaggerActivitiesDetailComponent activitiesDetailComponent = this;

  private DaggerActivitiesDetailComponent(ActivitiesDetailPresenterModule activitiesDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(activitiesDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignment matters because each factory captures the provider object it is given.
   * serviceManagerProvider must be set before the two repository factories, and all four inputs
   * must be set before the presenter factory, or those factories would hold null.
   */
  public final void initialize(final ActivitiesDetailPresenterModule activitiesDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = ActivitiesDetailPresenterModule_ProvideContractViewFactory.create(activitiesDetailPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter built, so later get() calls on this component return
    // that same instance.
    this.presenterProvider = DoubleCheck.provider(ActivitiesDetailPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider));
  }

  @Override
  public void inject(ActivitiesDetailActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final ActivitiesDetailActivity injectActivity(ActivitiesDetailActivity instance) {
    // Each call reads presenterProvider, and the first such read is where the presenter is
    // actually built.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ActivitiesDetailPresenterModule activitiesDetailPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder module(ActivitiesDetailPresenterModule module) {
      // A null module fails here with a NullPointerException rather than later, during injection.
      this.activitiesDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required, and building without either one throws an IllegalStateException
     * that names the missing class.
     */
    public ActivitiesDetailComponent build() {
      Preconditions.checkBuilderRequirement(activitiesDetailPresenterModule, ActivitiesDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesDetailComponent(activitiesDetailPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Calls AppComponent on every get(); a null result throws at this point instead of reaching
      // the presenter.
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
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
