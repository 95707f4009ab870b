/*
 * Dagger component that builds a LoginPresenter and injects it into LoginActivity. initialize
 * wires a chain of providers: the view comes from LoginPresenterModule, and Application and
 * ServiceManager come from AppComponent. The repositories and DAOs are built from those two, and
 * all of them feed the presenter factory. The Builder requires both the module and AppComponent
 * before build creates the component, and injection reads only the presenter provider.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // A reference to this same instance, used by Dagger for nested components. Nothing here reads
  // it.
  private final DaggerLoginComponent loginComponent = this;

  private Provider<LoginContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider;

  private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  // Private, so instances come only from Builder.build after both inputs pass its checks.
  private DaggerLoginComponent(LoginPresenterModule loginPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(loginPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginPresenterModule loginPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The view comes from whatever the LoginPresenterModule instance passed to the builder
    // supplies.
    this.viewProvider = LoginPresenterModule_ProvideLoginContractViewFactory.create(loginPresenterModuleParam);
    // These adapter providers ask AppComponent again on every get and hold nothing themselves.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The plain factories are unscoped, so each get builds a new repository or DAO. Their
    // dependency order matters: serviceManagerProvider and applicationProvider must be assigned
    // before these lines use them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.accountBeanGreenDaoImplProvider = AccountBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    // Only the presenter provider is wrapped with DoubleCheck.provider, and it is the only provider
    // injection reads.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, accountBeanGreenDaoImplProvider, vertifyCodeRepositoryProvider, feedTypeGreenDaoImplProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first get creates the presenter and later gets return that same instance. Injecting a
    // second LoginActivity through this component therefore hands it the same presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      // A null argument throws a NullPointerException here, at the call, instead of later.
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // If either setter was never called, this throws an IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(loginPresenterModule, LoginPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginPresenterModule, appComponent);
    }
  }

  // Adapts AppComponent's Application accessor to the Provider interface that the factories
  // expect.
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws a NullPointerException if AppComponent returns null, so the factories never receive
      // null.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same null check as for Application, applied to the shared ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
