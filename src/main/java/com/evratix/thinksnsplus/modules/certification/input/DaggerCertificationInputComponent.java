/*
 * Dagger component that wires the certification input presenter into CertificationInputActivity.
 * Its Builder needs a presenter module and the app-wide AppComponent. initialize then chains
 * providers: the view comes from the module, Application and ServiceManager are read from
 * AppComponent, the repository is built on ServiceManager, and the presenter combines the view,
 * the Application and the repository. inject hands the activity the presenter held by this
 * component.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository;
import com.evratix.thinksnsplus.data.source.repository.CaseRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCertificationInputComponent implements CertificationInputComponent {
  public final DaggerCertificationInputComponent self = this;

  public Provider<CertificationInputContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<CaseRepository> caseRepositoryProvider;

  public Provider<CertificationInputPresenter> presenterProvider;

  private DaggerCertificationInputComponent(CertificationInputPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created from those assigned above it, so
   * caseRepositoryProvider must follow serviceManagerProvider and presenterProvider must come
   * last.
   */
  public final void initialize(final CertificationInputPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.caseRepositoryProvider = CaseRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter created, so every inject on this component gives the
    // same instance, while a new component gives a new presenter.
    this.presenterProvider = DoubleCheck.provider(CertificationInputPresenter_Factory.create(viewProvider, applicationProvider, caseRepositoryProvider));
  }

  @Override
  public void inject(CertificationInputActivity certificationInputActivity) {
    injectCertificationInputActivity(certificationInputActivity);
  }

  @CanIgnoreReturnValue
  public final CertificationInputActivity injectCertificationInputActivity(
      CertificationInputActivity instance) {
    // Fills only the presenter field declared in the activity's base class; no other activity
    // member is set here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public CertificationInputPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(CertificationInputPresenterModule presenterModule) {
      // Rejects null at once rather than waiting for build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each builder requirement throws if its setter was never called, so both setPresenterModule
     * and setAppComponent must run before build.
     */
    public CertificationInputComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, CertificationInputPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertificationInputComponent(presenterModule, appComponent);
    }
  }

  /**
   * Adapter that reads the Application from AppComponent on every get and throws if the component
   * returns null.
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
   * Same adapter for ServiceManager; the null check makes a missing binding fail here instead of
   * inside the repository.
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
}
