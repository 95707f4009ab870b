/*
 * Builds the object graph for InfoDetailActivity. The Builder requires an
 * InfoDetailPresenterModule and an AppComponent, and the constructor passes them to initialize.
 * initialize wires providers from the AppComponent's Application and ServiceManager, through
 * BaseDynamicRepository and InfoRepository, into one cached InfoDetailPresenter. inject hands that
 * presenter to the activity through BaseActivity_MembersInjector. All provider fields are assigned
 * once by initialize and read on each inject.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerInfoDetailComponent implements InfoDetailComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<InfoRepository> infoRepositoryProvider;

  public Provider<InfoDetailPresenter> presenterProvider;

  public Provider<InfoDetailContract.View> viewProvider;

  public final DaggerInfoDetailComponent infoDetailComponent = this;

  private DaggerInfoDetailComponent(
      InfoDetailPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  // Starting point for a component; build throws unless both presenterModule and appComponent were
  // supplied.
  public static Builder builder() {
    return new Builder();
  }


  public static final class Builder {
    public InfoDetailPresenterModule presenterModule;
    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement rejects a missing module or AppComponent, so a component is never
     * built half configured.
     */
    public InfoDetailComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, InfoDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoDetailComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(InfoDetailPresenterModule presenterModule) {
      // A null argument fails right here through checkNotNull instead of at build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(InfoDetailPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    // The factories below keep the provider objects they receive. viewProvider,
    // applicationProvider and the repository providers must therefore be assigned before
    // presenterProvider, or the presenter factory would keep nulls and fail on the first inject.
    this.viewProvider = InfoDetailPresenterModule_ProvideContractViewFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);


    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Both repositories draw on the same serviceManagerProvider bridge to the AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck builds the presenter once on first use and returns that same instance
    // afterwards. Two InfoDetailActivity instances injected by one component therefore share a
    // single InfoDetailPresenter.
    this.presenterProvider = DoubleCheck.provider(InfoDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider));

  }

  @Override
  public void inject(InfoDetailActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  public final InfoDetailActivity injectActivity(InfoDetailActivity instance) {
    // The first call triggers presenter construction; every later call reuses the cached
    // presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Turns AppComponent.Application() into a Provider; the AppComponent is asked on each get, not
  // during initialize.
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws if the AppComponent returns null, so a missing Application surfaces when the
      // presenter is built.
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
      // A null ServiceManager from the AppComponent fails here, when a repository is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
