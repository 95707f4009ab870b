/*
 * Supplies FindPasswordActivity with its FindPasswordPresenter. Builder collects a
 * FindPasswordPresenterModule and an AppComponent, and build() passes both to the constructor,
 * which calls initialize to wire providers in order: the view from the module, the Application and
 * ServiceManager read through the AppComponent, two repositories on the ServiceManager, and a
 * presenter provider combining all four. inject forwards to injectFindPasswordActivity, which
 * hands the presenter to BaseActivity_MembersInjector. The provider fields are set once in
 * initialize and only read afterwards.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFindPasswordComponent implements FindPasswordComponent {
  public final DaggerFindPasswordComponent findPasswordComponent = this;

  public Provider<FindPasswordContract.View> provideFindPasswordContractViewProvider;

  public Provider<Application> ApplicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PasswordRepository> passwordRepositoryProvider;

  public Provider<FindPasswordPresenter> findPasswordPresenterProvider;

  private DaggerFindPasswordComponent(
      FindPasswordPresenterModule findPasswordPresenterModuleParam,
      AppComponent appComponentParam) {

    // initialize runs before build() returns, so every provider field is already set by the time
    // inject can be called.
    initialize(findPasswordPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: the presenter factory at the end takes the four earlier
   * fields as arguments, so creating it first would capture null providers.
   */
  public final void initialize(
      final FindPasswordPresenterModule findPasswordPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideFindPasswordContractViewProvider =
        FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory
            .create(findPasswordPresenterModuleParam);
    // These adapters keep no copy of the values: each get() calls back into the AppComponent.
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories are built from the same serviceManagerProvider. Neither is wrapped in
    // DoubleCheck.provider the way the presenter's provider is.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.passwordRepositoryProvider = PasswordRepository_Factory.create(serviceManagerProvider);
    // Only the presenter provider is passed through DoubleCheck.provider. Every inject call reads this
    // one field.
    this.findPasswordPresenterProvider =
        DoubleCheck.provider(
            FindPasswordPresenter_Factory
                .create(
                    provideFindPasswordContractViewProvider,
                    ApplicationProvider,
                    baseDynamicRepositoryProvider,
                    passwordRepositoryProvider));
  }

  @Override
  public void inject(FindPasswordActivity findPasswordActivity) {
    injectFindPasswordActivity(findPasswordActivity);
  }

  @CanIgnoreReturnValue
  public final FindPasswordActivity injectFindPasswordActivity(FindPasswordActivity instance) {
    // Because the presenter provider is wrapped in DoubleCheck, the first get() builds the
    // presenter and later calls return that same object. For example, injecting two activities
    // through one component gives both the same presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, findPasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public FindPasswordPresenterModule findPasswordPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder findPasswordPresenterModule(
        FindPasswordPresenterModule findPasswordPresenterModule) {
      // checkNotNull rejects a null module here with NullPointerException, so build() never sees a
      // null that was passed in explicitly.
      this.findPasswordPresenterModule = Preconditions.checkNotNull(findPasswordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindPasswordComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(findPasswordPresenterModule, FindPasswordPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPasswordComponent(findPasswordPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to the Provider type that FindPasswordPresenter_Factory
   * takes.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent throws NullPointerException here, so the failure shows up
      // when the presenter is built.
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
}
