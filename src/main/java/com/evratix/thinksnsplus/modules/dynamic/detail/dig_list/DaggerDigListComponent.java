/*
 * Builds the likes list screen's object graph from a DigListPresenterModule and an AppComponent.
 * initialize wires the providers in dependency order. The view comes from the module, and the
 * Application, ServiceManager and AuthRepository are read from AppComponent through small adapter
 * providers. The repositories and greenDao classes are made by their factories from those, and all
 * of them feed DigListPresenter. inject then gives that presenter to a DigListActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the likes list screen. Each instance caches one presenter and hands that same
 * presenter to every activity it injects.
 */
@DaggerGenerated
public final class DaggerDigListComponent implements DigListComponent {
  public final DaggerDigListComponent self = this;

  public Provider<DigListContract.View> digListViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<FollowFansBeanGreenDaoImpl> followFansBeanDaoProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  public Provider<AuthRepository> authRepositoryProvider;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public Provider<DigListPresenter> presenterProvider;

  /**
   * Private, so a component is made only through builder(), which checks both arguments first.
   */
  private DaggerDigListComponent(DigListPresenterModule digListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(digListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads only providers set on earlier lines. Moving one below a provider it uses
   * would hand a null into that factory. Only providers are created here; the objects behind them
   * are made when get() is called.
   */
  public final void initialize(final DigListPresenterModule digListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.digListViewProvider = DigListPresenterModule_ProvideDigListContractViewFactory.create(digListPresenterModuleParam);
    // These adapters ask AppComponent again on every get(), so the values come from the app
    // component at that time, not when this component was built.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Both greenDao classes are built from the same Application provider.
    this.followFansBeanDaoProvider = FollowFansBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.authRepositoryProvider = new com_evratix_thinksnsplus_base_AppComponent_authRepository(appComponentParam);
    // UserInfoRepository takes the ServiceManager and the AuthRepository, both read from
    // AppComponent.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // DoubleCheck keeps the first presenter made. The same BaseDynamicRepository provider fills
    // two of the presenter factory's parameters.
    this.presenterProvider = DoubleCheck.provider(DigListPresenter_Factory.create(digListViewProvider, applicationProvider, baseDynamicRepositoryProvider, followFansBeanDaoProvider, dynamicDetailBeanDaoProvider, userInfoRepositoryProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(DigListActivity digListActivity) {
    // The work is done in injectDigListActivity, which also returns the activity for callers that
    // want it.
    injectDigListActivity(digListActivity);
  }

  @CanIgnoreReturnValue
  public final DigListActivity injectDigListActivity(DigListActivity instance) {
    // The first call here builds the presenter and everything under it. The presenter goes into
    // the field that BaseActivity's members injector fills.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if AppComponent returns null, so a missing binding fails where
      // it is read.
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

  public static final class com_evratix_thinksnsplus_base_AppComponent_authRepository implements Provider<AuthRepository> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_authRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository());
    }
  }

  /**
   * Both setters reject null at once. build() throws IllegalStateException when either the module
   * or AppComponent was never set, since the graph needs both.
   */
  public static final class Builder {
    public DigListPresenterModule digListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder setDigListPresenterModule(DigListPresenterModule digListPresenterModule) {
      this.digListPresenterModule = Preconditions.checkNotNull(digListPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DigListComponent build() {
      Preconditions.checkBuilderRequirement(digListPresenterModule, DigListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDigListComponent(digListPresenterModule, appComponent);
    }
  }
}
