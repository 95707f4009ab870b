/*
 * Wires the presenter for UserInfoActivity with Dagger. The Builder needs both a
 * UserInfoPresenterModule and an AppComponent, and the private constructor then runs initialize to
 * build a chain of providers. The view comes from the module, while the Application and
 * ServiceManager are fetched from the AppComponent on each request. Three repositories and a tag
 * DAO are built from those two. The presenter provider wraps all of them in DoubleCheck, so inject
 * hands the same presenter to every activity injected through one component instance.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserInfoComponent implements UserInfoComponent {
  public final DaggerUserInfoComponent self;

  public Provider<UserInfoContract.View> userInfoViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<ShopRepository> shopRepositoryProvider;

  public Provider<UserTagBeanGreenDaoImpl> userTagBeanProvider;

  public Provider<UserInfoPresenter> presenterProvider;

  private DaggerUserInfoComponent(UserInfoPresenterModule userInfoPresenterModuleParam,
      AppComponent appComponentParam) {
    this.self = this;
    initialize(userInfoPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory stores the provider value it is handed, so a field must be assigned before any
  // factory that takes it: applicationProvider and serviceManagerProvider come first, and
  // presenterProvider comes last.
  @SuppressWarnings("unchecked")
  public final void initialize(final UserInfoPresenterModule userInfoPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.userInfoViewProvider = UserInfoPresenterModule_ProvideUserInfoContractViewFactory.create(userInfoPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.userTagBeanProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck builds the presenter on the first get, together with fresh repositories and the
    // DAO from their unscoped factories. Every later get returns that cached instance.
    this.presenterProvider = DoubleCheck.provider(UserInfoPresenter_Factory.create(userInfoViewProvider, applicationProvider, dynamicRepositoryProvider, upLoadRepositoryProvider, shopRepositoryProvider, userTagBeanProvider));
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  // Sets the presenter through BaseActivity_MembersInjector and returns the same activity, so a
  // caller can chain on it or ignore the result.
  @CanIgnoreReturnValue
  public final UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public UserInfoPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on a null module, rather than
     * failing later in build.
     */
    public Builder presenterModule(UserInfoPresenterModule presenterModuleParam) {
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called, so a component is never built with a null module or AppComponent.
     */
    public UserInfoComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, UserInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoComponent(presenterModule, appComponent);
    }
  }

  // Nothing is cached here: each get asks appComponent.serviceManager() again.
  // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null.
  public static final class ServiceManagerProvider implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  // Like ServiceManagerProvider, but it delegates each get to appComponent.Application() and
  // rejects a null result the same way.
  public static final class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
