/*
 * Dagger component for the knowledge list fragment. initialize wires one Provider per dependency,
 * from AppComponent's application and service manager up to the presenter. The repository and DAO
 * providers are not memoised, while the presenter provider is wrapped in DoubleCheck, so later
 * presenter requests reuse the first instance. inject sets the presenter on the fragment through
 * its members injector. The two nested classes adapt AppComponent's getters to Provider.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps one presenter per component; each list page builds its own component.
 */
@DaggerGenerated
public final class DaggerKownledgeListPresenterComponent implements KownledgeListPresenterComponent {
  public Provider<KownledgeListContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  public Provider<KownledgeListPresenter> kownledgeListPresenterProvider;

  public final DaggerKownledgeListPresenterComponent kownledgeListPresenterComponent = this;

  private DaggerKownledgeListPresenterComponent(
      KownledgeListPresenterModule kownledgeListPresenterModule, AppComponent appComponent) {
    initialize(kownledgeListPresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are made before the factories that take them.
   */
  public final void initialize(final KownledgeListPresenterModule kownledgeListPresenterModule,
      final AppComponent appComponent) {
    // Reads the module's view through its generated factory on each get.
    this.contractViewProvider = KownledgeListPresenterModule_ProvideContractViewFactory.create(kownledgeListPresenterModule);
    // These adapters call AppComponent on every get instead of caching the result.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // Both repositories share the service manager provider but are separate, unscoped factories.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // The search history DAO is built from the application, not from the service manager.
    this.searchHistoryBeanGreenDaoImplProvider = SearchHistoryBeanGreenDaoImpl_Factory.create(applicationProvider);
    // The argument order must match KownledgeListPresenter_Factory.create. DoubleCheck runs that
    // factory only on the first get.
    this.kownledgeListPresenterProvider = DoubleCheck.provider(KownledgeListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, searchHistoryBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(KownledgeListFragment kownledgeListFragment) {
    injectKownledgeListFragment(kownledgeListFragment);
  }

  @CanIgnoreReturnValue
  public final KownledgeListFragment injectKownledgeListFragment(KownledgeListFragment instance) {
    // A second inject, even into another fragment, gets the same presenter from this component.
    KownledgeListFragment_MembersInjector.injectMKownledgeListPresenter(instance, kownledgeListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public KownledgeListPresenterModule kownledgeListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder kownledgeListPresenterModule(
        KownledgeListPresenterModule kownledgeListPresenterModule) {
      this.kownledgeListPresenterModule = Preconditions.checkNotNull(kownledgeListPresenterModule);
      return this;
    }

    public KownledgeListPresenterComponent build() {
      // build throws if the module or AppComponent was never set.
      Preconditions.checkBuilderRequirement(this.kownledgeListPresenterModule, KownledgeListPresenterModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerKownledgeListPresenterComponent(kownledgeListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws at get, not at build, if AppComponent returns a null service manager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws at get, not at build, if AppComponent returns a null application.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
