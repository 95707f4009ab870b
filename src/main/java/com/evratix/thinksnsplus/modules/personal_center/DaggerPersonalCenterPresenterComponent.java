/*
 * Wires the personal center screen's presenter into its fragment. A Builder collects three
 * required inputs: the presenter module, the share module and the AppComponent. build() refuses to
 * continue if any of them is missing, and the constructor then runs initialize once to chain the
 * providers. Application and ServiceManager come from AppComponent through two small adapter
 * classes, repositories are made from ServiceManager, and everything feeds
 * PersonalCenterPresenter_Factory. inject hands the fragment its presenter, and because that
 * provider is wrapped in DoubleCheck, one component yields a single presenter however often inject
 * runs.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DI 注入创建类
 */


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPersonalCenterPresenterComponent implements PersonalCenterPresenterComponent {
  // Supplies the view the presenter is bound to, taken from the module the Builder received.
  public Provider<PersonalCenterContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  // Shared by four repository factories; each get asks AppComponent again through the adapter
  // below.
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  public Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanProvider;

  public Provider<CommentRepository> commentRepositoryProvider;

  public Provider<SharePolicy> provideSharePolicyProvider;

  // Memoizing provider: the first get builds and injects the presenter, and later calls return
  // that same object.
  public Provider<PersonalCenterPresenter> personalCenterPresenterProvider;

  public final DaggerPersonalCenterPresenterComponent personalCenterPresenterComponent = this;

  private DaggerPersonalCenterPresenterComponent(PersonalCenterPresenterModule personalCenterPresenterModule,
      ShareModule shareModule, AppComponent appComponent) {
    // initialize must finish before any inject, because until then every provider field is null.
    initialize(personalCenterPresenterModule, shareModule, appComponent);
  }

  // Entry point: call all three setters, then build; leaving one out fails in build.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final PersonalCenterPresenterModule personalCenterPresenterModule,
      final ShareModule shareModule, final AppComponent appComponent) {
    this.viewProvider =
        PersonalCenterPresenterModule_ProvidePersonalCenterContractViewFactory.create(
            personalCenterPresenterModule);
    // The adapter classes defer the AppComponent calls until a value is actually requested.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.baseCircleRepositoryProvider = BaseCircleRepository_Factory.create(serviceManagerProvider);
    this.sendDynamicDataBeanProvider =
        SendDynamicDataBeanV2GreenDaoImpl_Factory.create(applicationProvider);
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
    this.provideSharePolicyProvider =
        ShareModule_ProvideSharePolicyFactory.create(shareModule);
    // baseCircleRepositoryProvider is passed in both the circle and the topic slot, so the
    // presenter's mBaseTopicRepository and mBaseCircleRepository are both filled from the same
    // provider. The other providers are not wrapped in DoubleCheck here, so any caching of them is
    // up to their own factories.
    this.personalCenterPresenterProvider =
        DoubleCheck.provider(
            PersonalCenterPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                upLoadRepositoryProvider,
                baseCircleRepositoryProvider,
                sendDynamicDataBeanProvider,
                commentRepositoryProvider,
                baseCircleRepositoryProvider,
                provideSharePolicyProvider));
  }

  @Override
  public void inject(PersonalCenterFragment personalCenterFragment) {
    injectPersonalCenterFragment(personalCenterFragment);
  }

  @CanIgnoreReturnValue
  public final PersonalCenterFragment injectPersonalCenterFragment(
      PersonalCenterFragment instance) {
    // Each call runs get on the DoubleCheck provider, so a second fragment injected by the same
    // component receives the same presenter instance.
    PersonalCenterFragment_MembersInjector.injectPresenter(instance, personalCenterPresenterProvider.get());
    // Returning the instance lets callers chain; the annotation allows the result to be ignored,
    // as inject does.
    return instance;
  }

  public static final class Builder {
    public PersonalCenterPresenterModule personalCenterPresenterModule;

    public ShareModule shareModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder personalCenterPresenterModule(
        PersonalCenterPresenterModule personalCenterPresenterModule) {
      // The setters reject null at once with a NullPointerException, so the mistake shows at the
      // setter rather than later in build.
      this.personalCenterPresenterModule = Preconditions.checkNotNull(personalCenterPresenterModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonalCenterPresenterComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called;
      // calling a setter twice just keeps the last value.
      Preconditions.checkBuilderRequirement(personalCenterPresenterModule, PersonalCenterPresenterModule.class);
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalCenterPresenterComponent(personalCenterPresenterModule, shareModule, appComponent);
    }
  }

  // Exposes AppComponent.Application() as a Provider; get calls the component every time instead
  // of caching.
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the component becomes a NullPointerException here, not later inside a
      // repository or the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // Same adapter shape for serviceManager(), also checked for null on each get.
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
