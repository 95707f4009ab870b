/*
 * Wires the object graph for the dynamic list screen and injects a DynamicFragment from it. A
 * Builder collects a DynamicPresenterModule and an AppComponent, and build() refuses to continue
 * if either is missing. The constructor then calls initialize, which builds every provider.
 * Application and ServiceManager come from the AppComponent through two small adapter providers;
 * the send-draft DAO and three repositories are created through their factories on top of those.
 * The presenter provider is wrapped in DoubleCheck, so every inject call on one component instance
 * hands the fragment the same DynamicPresenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDynamicComponent implements DynamicComponent {
  public Provider<DynamicContract.View> dynamicContractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  public Provider<CommentRepository> commentRepositoryProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<DynamicPresenter> dynamicPresenterProvider;

  public final DaggerDynamicComponent dynamicComponent = this;

  private DaggerDynamicComponent(DynamicPresenterModule dynamicPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(dynamicPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after every provider it is passed to, because create()
   * captures the reference; for example, moving the application adapter below the DAO factory
   * would hand that factory a null.
   */
  public final void initialize(final DynamicPresenterModule dynamicPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.dynamicContractViewProvider = DynamicPresenterModule_ProvideDynamicContractViewFactory.create(dynamicPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    // The DAO depends only on the Application taken from the AppComponent.
    this.sendDynamicDataBeanV2GreenDaoProvider = SendDynamicDataBeanV2GreenDaoImpl_Factory.create(applicationProvider);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // ServiceManager is shared by all three repository factories below.
    this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(serviceManagerProvider);
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck memoizes: the first get() builds and injects the presenter through
    // DynamicPresenter_Factory, and later calls return that same instance, with locking so
    // concurrent first calls still build only one.
    this.dynamicPresenterProvider = DoubleCheck.provider(DynamicPresenter_Factory.create(dynamicContractViewProvider, sendDynamicDataBeanV2GreenDaoProvider, baseCircleRepositoryProvider, commentRepositoryProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(DynamicFragment dynamicFragment) {
    injectDynamicFragment(dynamicFragment);
  }

  /**
   * Returns the instance so calls can be chained; the annotation lets callers such as inject()
   * ignore it.
   */
  @CanIgnoreReturnValue
  public final DynamicFragment injectDynamicFragment(DynamicFragment instance) {
    DynamicFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public DynamicPresenterModule dynamicPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Only null-checks the module and keeps no reference to it, so passing one has no effect on
     * the graph.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * checkNotNull throws a NullPointerException immediately, so a null component never reaches
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dynamicPresenterModule(DynamicPresenterModule dynamicPresenterModule) {
      this.dynamicPresenterModule = Preconditions.checkNotNull(dynamicPresenterModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if its
     * setter was never called, so both setters must run before build().
     */
    public DynamicComponent build() {
      Preconditions.checkBuilderRequirement(dynamicPresenterModule, DynamicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicComponent(dynamicPresenterModule, appComponent);
    }
  }

  /**
   * Adapter that asks the AppComponent for the Application on every get() without caching; a null
   * from the component raises a NullPointerException here.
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
   * Same adapter pattern for ServiceManager, reading it from the AppComponent on each get().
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
