/*
 * Wires one chapter list screen. initialize builds a provider graph once from the module and the
 * app component, and inject gives the fragment its presenter from that graph. The ServiceManager
 * provider feeds both repository factories, and those, together with the view and application
 * providers, feed the presenter factory. Because that factory is wrapped in DoubleCheck, the
 * presenter is built once per component, so repeated inject calls on the same component share it.
 * Builder needs both the module and the app component before build succeeds.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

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
public final class DaggerChapterListPresenterComponent implements ChapterListPresenterComponent {
  public Provider<ChapterListContract.View> contractViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public Provider<ChapterListPresenter> chapterListPresenterProvider;

  public final DaggerChapterListPresenterComponent chapterListPresenterComponent = this;

  private DaggerChapterListPresenterComponent(ChapterListPresenterModule chapterListPresenterModule,
      AppComponent appComponent) {
    initialize(chapterListPresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final ChapterListPresenterModule chapterListPresenterModule,
      final AppComponent appComponent) {
    // Nothing here calls get, so the module and the app component are not queried until the first
    // injection.
    this.contractViewProvider = ChapterListPresenterModule_ProvideContractView$app_releaseFactory.create(chapterListPresenterModule);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // The repository factories are not wrapped in DoubleCheck; only the presenter provider below
    // caches its result.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter it builds and returns it on every later get. For
    // example, injecting two fragments through one component gives both the same presenter, while
    // a second component builds its own.
    this.chapterListPresenterProvider = DoubleCheck.provider(ChapterListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }

  @Override
  public void inject(ChapterListFragment chapterListFragment) {
    injectChapterListFragment(chapterListFragment);
  }

  @CanIgnoreReturnValue
  public final ChapterListFragment injectChapterListFragment(ChapterListFragment instance) {
    // The first injection builds the presenter and resolves its dependencies at that point; later
    // injections on this component reuse that presenter.
    ChapterListFragment_MembersInjector.injectMKownledgeListPresenter(instance, chapterListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ChapterListPresenterModule chapterListPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with a NullPointerException rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder chapterListPresenterModule(
        ChapterListPresenterModule chapterListPresenterModule) {
      this.chapterListPresenterModule = Preconditions.checkNotNull(chapterListPresenterModule);
      return this;
    }

    public ChapterListPresenterComponent build() {
      // Both inputs are required; if either was never set, checkBuilderRequirement throws an
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(this.chapterListPresenterModule, ChapterListPresenterModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerChapterListPresenterComponent(chapterListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Asks the app component on every get; a null result throws instead of reaching a
      // repository.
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
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
