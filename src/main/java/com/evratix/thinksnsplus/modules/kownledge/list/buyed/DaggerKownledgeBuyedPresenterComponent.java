/*
 * Builds the object graph for the bought-knowledge list screen: the Builder collects a
 * KownledgeBuyedPresenterModule and an AppComponent, and the constructor wires providers that lead
 * to one KownledgeBuyedPresenter. The view comes from the module, while Application and
 * ServiceManager come from the AppComponent through two small adapter classes. Both repositories
 * are built from the ServiceManager. The presenter provider is memoized, so a
 * KownledgeBuyedFragment passed to inject receives the same presenter every time for this
 * component.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownledgeBuyedPresenterComponent implements KownledgeBuyedPresenterComponent {
  public final DaggerKownledgeBuyedPresenterComponent self = this;

  /**
   * Wrapped in DoubleCheck by initialize, so the first get() creates the presenter and every later
   * call on this component returns that instance.
   */
  public Provider<KownledgeBuyedPresenter> presenterProvider;

  public Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public Provider<Application> getApplicationProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<KownledgeBuyedContract.View> provideContractView$app_releaseProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerKownledgeBuyedPresenterComponent(KownledgeBuyedPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the serviceManagerProvider must exist before both repository factories
   * capture it, and every dependency provider must exist before the presenter factory is created
   * from them.
   */
  public final void initialize(final KownledgeBuyedPresenterModule presenterModuleParam, final AppComponent appComponentParam) {
    this.provideContractView$app_releaseProvider = KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);
    this.getApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // The presenter factory takes its arguments in the order view, Application,
    // BaseDynamicRepository, KownledgeRepository, and that order must match
    // KownledgeBuyedPresenter_Factory.create.
    this.presenterProvider = DoubleCheck.provider(KownledgeBuyedPresenter_Factory.create(provideContractView$app_releaseProvider, getApplicationProvider, baseDynamicRepositoryProvider, this.kownledgeRepositoryProvider));
  }

  @Override
  public void inject(KownledgeBuyedFragment kownledgeBuyedFragment) {
    injectKownledgeBuyedFragment(kownledgeBuyedFragment);
  }

  @CanIgnoreReturnValue
  public final KownledgeBuyedFragment injectKownledgeBuyedFragment(KownledgeBuyedFragment instance) {
    // The first call creates the presenter through the factory chain, and later calls reuse it, so
    // injecting two fragments gives them the same presenter.
    KownledgeBuyedFragment_MembersInjector.injectMKownledgeBuyedPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.Application() to a Provider and throws a NullPointerException if the
   * parent component returns null.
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
   * Same adapter for AppComponent.serviceManager(), so each repository get() reads the
   * ServiceManager from the parent component at that time.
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
   * Both setters take only non-null values and throw a NullPointerException otherwise; build()
   * throws an IllegalStateException if either was never set.
   */
  public static final class Builder {
    public AppComponent appComponent;

    public KownledgeBuyedPresenterModule presenterModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(KownledgeBuyedPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public KownledgeBuyedPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeBuyedPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeBuyedPresenterComponent(presenterModule, appComponent);
    }
  }
}
