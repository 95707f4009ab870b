/*
 * Builds the object graph for the knowledge order screen: the Builder takes a
 * KownledgeOrderPresenterModule and an AppComponent, and initialize chains providers from the
 * module's view and the parent's Application and ServiceManager up to one KownledgeOrderPresenter.
 * That presenter is memoized per component. inject then hands it to a KownledgeOrderActivity
 * through the presenter field that BaseActivity_MembersInjector sets.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownledgeOrderComponent implements KownledgeOrderComponent {
  public final DaggerKownledgeOrderComponent self = this;

  /**
   * DoubleCheck memoizes this provider, so one component yields exactly one presenter, however
   * many activities it injects.
   */
  public Provider<KownledgeOrderPresenter> presenterProvider;

  public Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public Provider<Application> getApplicationProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<KownledgeOrderContract.View> provideContractView$app_releaseProvider;

  /**
   * Reached only from Builder.build(), which has already made sure that both the module and the
   * parent component are non-null.
   */
  private DaggerKownledgeOrderComponent(KownledgeOrderPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ServiceManager adapter is created before the two repository factories that take it, and
   * the presenter factory is created last because it needs all the other providers.
   */
  public final void initialize(final KownledgeOrderPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideContractView$app_releaseProvider = KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);
    this.getApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // The argument order (view, Application, BaseDynamicRepository, KownledgeRepository) must
    // match KownledgeOrderPresenter_Factory.create.
    this.presenterProvider = DoubleCheck.provider(KownledgeOrderPresenter_Factory.create(provideContractView$app_releaseProvider, getApplicationProvider, baseDynamicRepositoryProvider, this.kownledgeRepositoryProvider));
  }

  @Override
  public void inject(KownledgeOrderActivity kownledgeOrderActivity) {
    injectKownledgeOrderActivity(kownledgeOrderActivity);
  }

  @CanIgnoreReturnValue
  public final KownledgeOrderActivity injectKownledgeOrderActivity(KownledgeOrderActivity instance) {
    // The presenter goes into the activity's base-class presenter field, not into a field declared
    // in KownledgeOrderActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Forwards to AppComponent.Application() on each get() and throws a NullPointerException if it
   * returns null.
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
   * Forwards to AppComponent.serviceManager() with the same null check, and both repository
   * factories draw their ServiceManager from here.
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

  /**
   * Setters throw a NullPointerException when given null, and build() throws an
   * IllegalStateException if the module or the AppComponent is missing.
   */
  public static final class Builder {
    public AppComponent appComponent;

    public KownledgeOrderPresenterModule presenterModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(KownledgeOrderPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public KownledgeOrderComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeOrderComponent(presenterModule, appComponent);
    }
  }
}
