/*
 * Builds the dependency graph for the information-list screen and hands its presenter to the
 * fragment, using Dagger. The Builder collects an InfoListPresenterModule and an AppComponent, and
 * the private constructor then runs initialize once to chain providers together. The view comes
 * from the module, while the Application and ServiceManager come from the AppComponent. The
 * ServiceManager feeds two repositories, and the Application feeds the advert DAO. All of these
 * feed InfoListPresenter_Factory, and the result is wrapped so that inject() always gives one
 * presenter per component instance.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInfoListComponent implements InfoListComponent {
  // Supplies the view from the module through the module's own factory; nothing here caches it, so
  // each get() asks the module again.
  public Provider<InfoListContract.View> provideInfoListViewProvider;

  // Adapter over AppComponent.Application(); it serves both the presenter's base application field
  // and the advert DAO factory.
  public Provider<Application> ApplicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<InfoRepository> infoRepositoryProvider;

  public Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  public Provider<InfoListPresenter> infoListPresenterProvider;

  public final DaggerInfoListComponent infoListComponent = this;

  // Reached only through Builder.build(), which has already rejected a missing module or
  // AppComponent, so initialize never sees a null argument from this path.
  private DaggerInfoListComponent(InfoListPresenterModule infoListPresenterModule, AppComponent appComponent) {
    initialize(infoListPresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final InfoListPresenterModule infoListPresenterModule, final AppComponent appComponent) {
    this.provideInfoListViewProvider = InfoListPresenterModule_ProvideInfoListViewFactory.create(infoListPresenterModule);
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // The repositories and the DAO are not wrapped in DoubleCheck here, so any reuse of their
    // instances depends on their own factories.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
    this.allAdvertListBeanGreenDaoProvider = AllAdvertListBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    // DoubleCheck memoizes: the first get() runs the full InfoListPresenter_Factory construction
    // and every later get() returns that same object, so two fragments injected by one component
    // share one presenter.
    this.infoListPresenterProvider = DoubleCheck.provider(InfoListPresenter_Factory.create(provideInfoListViewProvider, ApplicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider, allAdvertListBeanGreenDaoProvider));
  }

  @Override
  public void inject(InfoListFragment infoListFragment) {
    injectInfoListFragment(infoListFragment);
  }

  @CanIgnoreReturnValue
  public final InfoListFragment injectInfoListFragment(InfoListFragment instance) {
    // Writes the presenter straight into the fragment's mInfoListPresenter field; the instance is
    // returned only so callers can chain, and ignoring it is allowed.
    InfoListFragment_MembersInjector.injectMInfoListPresenter(instance, infoListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public InfoListPresenterModule infoListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder infoListPresenterModule(InfoListPresenterModule infoListPresenterModule) {
      // Fails fast with NullPointerException at the setter, rather than later in build().
      this.infoListPresenterModule = Preconditions.checkNotNull(infoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InfoListComponent build() {
      // Throws IllegalStateException that names the missing class if either setter was never
      // called; both are mandatory.
      Preconditions.checkBuilderRequirement(infoListPresenterModule, InfoListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoListComponent(infoListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Calls the AppComponent on every get() with no caching, and throws NullPointerException if
      // the component returns null.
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
      // Same pattern as the Application adapter: a fresh call to the AppComponent each time, null
      // rejected.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
