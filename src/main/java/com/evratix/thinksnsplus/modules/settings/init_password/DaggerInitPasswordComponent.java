/*
 * Wires the init-password screen by building one provider for each dependency and combining them
 * into a presenter provider, which inject hands to InitPasswordActivity. The Builder needs both
 * the presenter module and the AppComponent before build. The constructor then runs initialize,
 * which creates each provider once, in dependency order. The Application, ServiceManager and
 * AuthRepository come from the AppComponent through small adapter classes that reject null. Both
 * repositories are built over the ServiceManager provider.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInitPasswordComponent implements InitPasswordComponent {
  public Provider<InitPasswordContract.View> provideInitPasswordContractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PasswordRepository> passwordRepositoryProvider;

  public Provider<AuthRepository> authRepositoryProvider;

  public Provider<InitPasswordPresenter> initPasswordPresenterProvider;

  private DaggerInitPasswordComponent(InitPasswordPresenterModule initPasswordPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(initPasswordPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final InitPasswordPresenterModule initPasswordPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The view is whatever the module was constructed with, here the activity's fragment.
    this.provideInitPasswordContractViewProvider = InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory.create(initPasswordPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories share serviceManagerProvider, which asks the AppComponent again on each
    // get.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.passwordRepositoryProvider = PasswordRepository_Factory.create(serviceManagerProvider);
    this.authRepositoryProvider = new com_evratix_thinksnsplus_base_AppComponent_getAuthRepository(appComponentParam);
    // DoubleCheck caches the first presenter, so repeated inject calls on this component share one
    // instance; the bare factory would build a new one on every get.
    this.initPasswordPresenterProvider = DoubleCheck.provider(InitPasswordPresenter_Factory.create(provideInitPasswordContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider, authRepositoryProvider));
  }

  @Override
  public void inject(InitPasswordActivity initPasswordActivity) {
    injectInitPasswordActivity(initPasswordActivity);
  }

  private InitPasswordActivity injectInitPasswordActivity(InitPasswordActivity instance) {
    // Only the presenter is set on the activity. The presenter's own injected fields are filled by
    // its factory.
    BaseActivity_MembersInjector.injectPresenter(instance, initPasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InitPasswordPresenterModule initPasswordPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder initPasswordPresenterModule(InitPasswordPresenterModule initPasswordPresenterModule) {
      // A null module fails here, at the setter, rather than later at build.
      this.initPasswordPresenterModule = Preconditions.checkNotNull(initPasswordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InitPasswordComponent build() {
      // Build fails if either setter was never called.
      Preconditions.checkBuilderRequirement(initPasswordPresenterModule, InitPasswordPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInitPasswordComponent(initPasswordPresenterModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's Application accessor to a Provider; each get asks the component
   * again and fails on null.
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
   * The same adapter pattern for ServiceManager.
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

  /**
   * The same adapter pattern for AuthRepository.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_getAuthRepository implements Provider<AuthRepository> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_getAuthRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository());
    }
  }
}
