/*
 * Assembles the provider graph for the case detail screen and injects ActivitiesDetailActivity.
 * The Builder collects an ActivitiesDetailPresenterModule and an AppComponent, and build passes
 * them to the constructor. initialize then links the providers once: the view comes from the
 * module, Application and ServiceManager come from the AppComponent, both repositories are built
 * from the ServiceManager, and the presenter factory combines them all. Because the presenter
 * provider is wrapped in DoubleCheck, every inject call on one component hands out the same
 * presenter.
 */
package com.evratix.thinksnsplus.modules.legalcase.detail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivitiesDetailComponent implements ActivitiesDetailComponent {
  public final DaggerActivitiesDetailComponent component = this;

  public Provider<ActivitiesDetailContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<CaseRepository> caseRepositoryProvider;

  public Provider<ActivitiesDetailPresenter> activitiesDetailPresenterProvider;

  private DaggerActivitiesDetailComponent(ActivitiesDetailPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    // Every provider is assigned here before the constructor returns, so inject can be called on
    // any component that build has produced.
    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ActivitiesDetailPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = ActivitiesDetailPresenterModule_ProvideContractViewFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository providers read serviceManagerProvider, so it has to be assigned above them.
    // Neither repository provider is wrapped in DoubleCheck.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.caseRepositoryProvider = CaseRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter built. The view, application and repositories are
    // read only for that first build, and every later get returns the same instance.
    this.activitiesDetailPresenterProvider = DoubleCheck.provider(ActivitiesDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, caseRepositoryProvider));
  }

  @Override
  public void inject(ActivitiesDetailActivity detailActivity) {
    injectActivitiesDetailActivity(detailActivity);
  }

  @CanIgnoreReturnValue
  public final ActivitiesDetailActivity injectActivitiesDetailActivity(
      ActivitiesDetailActivity instance) {
    // Only the presenter is set on the activity, through BaseActivity's injector. The first inject
    // call is what triggers the presenter's construction.
    BaseActivity_MembersInjector.injectPresenter(instance, activitiesDetailPresenterProvider.get());
    return instance;
  }

  // Both setters reject null at once through checkNotNull, and build refuses to run until both
  // have been called.
  public static final class Builder {
    public ActivitiesDetailPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder activitiesDetailPresenterModule(ActivitiesDetailPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivitiesDetailComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was never called.
      Preconditions.checkBuilderRequirement(presenterModule, ActivitiesDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesDetailComponent(presenterModule, appComponent);
    }
  }

  // Adapts the AppComponent's Application accessor to a Provider. Each get asks the AppComponent
  // again and throws if it returns null.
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

  // Adapts AppComponent.serviceManager to a Provider for the repository factories. Each get calls
  // the AppComponent and throws if the result is null.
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
