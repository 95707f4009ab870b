/*
 * Builds the object graph for the editor screen. A Builder collects a TSEditorPresenterModule and
 * an AppComponent, build() checks that both are set, and the constructor wires the providers in
 * initialize. The AppComponent supplies the Application and the ServiceManager through two small
 * adapter providers. The ServiceManager feeds both repository factories, and those, plus the
 * module's view, feed the presenter factory. inject hands TSEditorActivity one presenter, cached
 * by DoubleCheck so that every inject on the same component gets the same instance.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTSEditorPresenterComponent implements TSEditorPresenterComponent {
  // These provider fields are set only in initialize, which the constructor calls, so none is null
  // once construction returns.
  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<TSEditorContract.View> contractViewProvider;

  public Provider<TSEditorPresenter> presenterProvider;

  // Reference to this component instance
  public final DaggerTSEditorPresenterComponent component = this;

  private DaggerTSEditorPresenterComponent(TSEditorPresenterModule presenterModuleParam, AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before a later line passes it on, because the factories keep the
  // reference they receive. Moving the presenter line above the repository lines would hand it
  // null providers. The shown factories only store what they are given, so nothing is resolved
  // from the module or the AppComponent until inject asks for the presenter.
  public final void initialize(final TSEditorPresenterModule presenterModuleParam, final AppComponent appComponentParam) {
    this.contractViewProvider = TSEditorPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck memoizes the presenter. The first get() runs TSEditorPresenter_Factory.get once,
    // and every later get() on this component returns that same object.
    this.presenterProvider = DoubleCheck.provider(TSEditorPresenter_Factory.create(contractViewProvider, applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(TSEditorActivity tsEditorActivity) {
    injectEditorActivity(tsEditorActivity);
  }

  @CanIgnoreReturnValue
  public final TSEditorActivity injectEditorActivity(TSEditorActivity instance) {
    // On the first call, this get() resolves the whole chain: the view from the module, then the
    // application and the service manager from the AppComponent, then both repositories.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public TSEditorPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on a null module, so the error points at
     * this setter rather than at build().
     */
    public Builder presenterModule(TSEditorPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if a setter was never
     * called, so both the module and the AppComponent are required.
     */
    public TSEditorPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, TSEditorPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTSEditorPresenterComponent(presenterModule, appComponent);
    }
  }

  // Adapts AppComponent.Application() to a Provider. It calls the AppComponent on every get() with
  // no caching, and a null result throws NullPointerException from checkNotNullFromComponent.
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

  // This does the same for serviceManager(), and both repository factories receive this provider.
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
