/*
 * Assembles the provider graph for the case list screen and injects ActivitiesListFragment. The
 * Builder gathers an ActivitiesPresenterModule and an AppComponent, the constructor hands them to
 * initialize, and initialize links every provider once: the view from the module, Application and
 * ServiceManager from the AppComponent, both repositories from the ServiceManager, and the
 * presenter from all of these. The presenter provider is wrapped in DoubleCheck, so one component
 * builds at most one presenter and reuses it on every inject.
 */
package com.evratix.thinksnsplus.modules.legalcase.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivitiesListComponent implements ActivitiesListComponent {
  public final DaggerActivitiesListComponent component = this;

  public Provider<ActivitiesListContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<CaseRepository> caseRepositoryProvider;

  public Provider<ActivitiesListPresenter> activitiesListPresenterProvider;

  private DaggerActivitiesListComponent(ActivitiesPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    // initialize assigns every provider before the constructor returns, so a built component is
    // ready for inject straight away.
    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ActivitiesPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = ActivitiesPresenterModule_ProvideListViewFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // serviceManagerProvider must already be assigned, because both repository factories capture
    // it here. Neither repository provider is cached with DoubleCheck.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.caseRepositoryProvider = CaseRepository_Factory.create(serviceManagerProvider);
    // Wrapping the presenter factory in DoubleCheck means the first get builds the presenter and
    // every later get returns that same object.
    this.activitiesListPresenterProvider = DoubleCheck.provider(ActivitiesListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider));
  }

  @Override
  public void inject(ActivitiesListFragment activitiesListFragment) {
    injectActivitiesListFragment(activitiesListFragment);
  }

  @CanIgnoreReturnValue
  public final ActivitiesListFragment injectActivitiesListFragment(ActivitiesListFragment instance) {
    // Only the presenter is injected into the fragment. The first inject call on this component is
    // the one that builds it.
    ActivitiesListFragment_MembersInjector.injectActivitiesListPresenter(instance, activitiesListPresenterProvider.get());
    return instance;
  }

  // Each setter rejects null immediately, and build fails until both the module and the
  // AppComponent have been given.
  public static final class Builder {
    public ActivitiesPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder activitiesPresenterModule(ActivitiesPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivitiesListComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming whichever class was left
      // unset.
      Preconditions.checkBuilderRequirement(presenterModule, ActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesListComponent(presenterModule, appComponent);
    }
  }

  // Adapts AppComponent.Application to a Provider. Each get asks the AppComponent again and throws
  // on a null result.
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

  // Adapts AppComponent.serviceManager to a Provider that both repository factories share. Each
  // get asks the AppComponent again and throws on a null result.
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
