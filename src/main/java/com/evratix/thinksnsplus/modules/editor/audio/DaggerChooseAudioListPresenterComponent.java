/*
 * Wires the audio-list screen. The Builder takes a ChooseAudioListPresenterModule and an
 * AppComponent, build() rejects a missing one, and initialize links the providers. The
 * AppComponent supplies the Application and the ServiceManager through two adapter providers, and
 * the ServiceManager feeds BaseDynamicRepository_Factory. The view, application and repository
 * then feed the presenter factory. The shape matches the editor component, minus the upload
 * repository, and inject gives ChooseAudioListActivity a presenter that DoubleCheck builds once
 * per component.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChooseAudioListPresenterComponent implements ChooseAudioListPresenterComponent {
  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<ChooseAudioListContract.View> contractViewProvider;

  public Provider<ChooseAudioListPresenter> presenterProvider;

  // Reference to this component instance
  public final DaggerChooseAudioListPresenterComponent component = this;

  private DaggerChooseAudioListPresenterComponent(
      ChooseAudioListPresenterModule presenterModuleParam, AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before a later line passes it on, so the presenter line has to stay
  // last. The shown factories only store what they receive, and the first real resolution happens
  // in injectChooseAudioListActivity.
  public final void initialize(final ChooseAudioListPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // For example, injecting two activities through this one component gives both the same
    // presenter, built with the view from the single module.
    this.presenterProvider = DoubleCheck.provider(ChooseAudioListPresenter_Factory.create(contractViewProvider, applicationProvider, dynamicRepositoryProvider));
  }

  @Override
  public void inject(ChooseAudioListActivity chooseAudioListActivity) {
    injectChooseAudioListActivity(chooseAudioListActivity);
  }

  @CanIgnoreReturnValue
  public final ChooseAudioListActivity injectChooseAudioListActivity(ChooseAudioListActivity instance) {
    // The first call here builds the whole chain; later calls reuse the cached presenter and hand
    // it to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ChooseAudioListPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(ChooseAudioListPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required. A setter that was never called makes this throw
     * IllegalStateException naming its class, while a null argument has already thrown
     * NullPointerException inside the setter.
     */
    public ChooseAudioListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, ChooseAudioListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseAudioListPresenterComponent(presenterModule, appComponent);
    }
  }

  // Calls AppComponent.Application() on every get() with no caching; a null result throws
  // NullPointerException from checkNotNullFromComponent.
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

  // This does the same for serviceManager(). The ServiceManager is fetched each time this
  // provider's get() is called, not when the component is built.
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
