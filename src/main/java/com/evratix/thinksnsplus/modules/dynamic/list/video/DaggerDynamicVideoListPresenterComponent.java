/*
 * Builds the object graph for the video dynamic list screen and injects its presenter into
 * DynamicVideoListActivity. A Builder collects a DynamicVideoListPresenterModule and an
 * AppComponent, and build() checks that both were set. The constructor then runs initialize, which
 * wires the providers: the module supplies the contract view, and two adapter classes read
 * Application and ServiceManager from AppComponent. ServiceManager feeds the repository factory,
 * and the view, Application and repository all feed the presenter factory. inject gives the
 * activity the presenter from presenterProvider, which DoubleCheck memoizes, so every inject on
 * one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
public final class DaggerDynamicVideoListPresenterComponent implements DynamicVideoListPresenterComponent {
  public final DaggerDynamicVideoListPresenterComponent self = this;

  public Provider<DynamicVideoListContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> repositoryProvider;

  public Provider<DynamicVideoListPresenter> presenterProvider;

  private DaggerDynamicVideoListPresenterComponent(DynamicVideoListPresenterModule dynamicVideoListPresenterModuleParam,
      AppComponent appComponentParam) {

      initialize(dynamicVideoListPresenterModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each create() call copies the field's current value.
   * Moving the repositoryProvider line above serviceManagerProvider would hand the repository
   * factory null.
   */
  public final void initialize(final DynamicVideoListPresenterModule dynamicVideoListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory.create(dynamicVideoListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.repositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Injection below always goes through presenterProvider, so what DoubleCheck.provider returns decides
    // how presenters are handed out.
    this.presenterProvider = DoubleCheck.provider(DynamicVideoListPresenter_Factory.create(contractViewProvider, applicationProvider, repositoryProvider));
  }

  @Override
  public void inject(DynamicVideoListActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final DynamicVideoListActivity injectActivity(DynamicVideoListActivity instance) {
    // presenterProvider.get() builds the presenter on its first call only, and later calls return
    // that object. A component made from a new Builder creates its own presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters refuse null at once with NullPointerException. Calling a setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    public DynamicVideoListPresenterModule dynamicVideoListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(DynamicVideoListPresenterModule module) {
      this.dynamicVideoListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicVideoListPresenterComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called, so a
      // missing module fails here rather than when the presenter is first requested.
      Preconditions.checkBuilderRequirement(dynamicVideoListPresenterModule, DynamicVideoListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicVideoListPresenterComponent(dynamicVideoListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Nothing is cached: each get() calls AppComponent again and throws NullPointerException if
      // the result is null.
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
      // Like the Application adapter, this asks AppComponent on every call and rejects a null
      // ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
