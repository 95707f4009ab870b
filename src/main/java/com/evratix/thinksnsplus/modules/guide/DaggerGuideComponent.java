/*
 * Implements GuideComponent. Its Builder collects a GuidePresenterModule and an AppComponent, and
 * initialize wires the providers: the view comes from the module, Application and ServiceManager
 * come from AppComponent, BaseDynamicRepository is built from the ServiceManager, and
 * GuidePresenter is built from all three. inject(GuideActivity) then puts that presenter into the
 * activity through BaseActivity_MembersInjector. The presenter provider is wrapped in DoubleCheck,
 * so one component hands out a single GuidePresenter however often it is asked.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGuideComponent implements GuideComponent {
  public Provider<GuideContract.View> provideGuideContractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<GuidePresenter> guidePresenterProvider;

  private DaggerGuideComponent(GuidePresenterModule guidePresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(guidePresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final GuidePresenterModule guidePresenterModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here: each provider is built from the ones created above it, so the presenter
    // factory has to come last.
    this.provideGuideContractViewProvider = GuidePresenterModule_ProvideGuideContractViewFactory.create(guidePresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first GuidePresenter it builds, so every later get() on this component
    // returns that same instance.
    this.guidePresenterProvider = DoubleCheck.provider(GuidePresenter_Factory.create(provideGuideContractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    injectGuideActivity(guideActivity);
  }

  private GuideActivity injectGuideActivity(GuideActivity instance) {
    // The presenter is set through the injector of the base activity class; GuideActivity declares
    // no injected fields of its own.
    BaseActivity_MembersInjector.injectPresenter(instance, guidePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GuidePresenterModule guidePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder guidePresenterModule(GuidePresenterModule guidePresenterModule) {
      this.guidePresenterModule = Preconditions.checkNotNull(guidePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GuideComponent build() {
      // build throws an IllegalStateException if either setter was never called, and the setters
      // themselves reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(guidePresenterModule, GuidePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(guidePresenterModule, appComponent);
    }
  }

  /**
   * Turns AppComponent's Application() accessor into a Provider that calls it again on every get()
   * and rejects a null result.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Does the same for serviceManager(), which feeds the BaseDynamicRepository factory.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
