/*
 * Wires the chapter-detail screen's presenter into ChapterDetailActivity with Dagger. Builder
 * requires a ChapterDetailPresenterModule and an AppComponent, and the constructor passes them to
 * initialize. initialize chains the module's view provider, AppComponent adapters for Application
 * and ServiceManager, two repository factories fed by the ServiceManager, and a memoized presenter
 * factory. inject() stores that one presenter through the base activity's presenter setter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChapterDetailComponent implements ChapterDetailComponent {
  // Module-backed view provider; each get() calls the module's method and rejects null.
  public Provider<ChapterDetailContract.View> provideContractView$app_releaseProvider;

  public Provider<Application> ApplicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public Provider<ChapterDetailPresenter> chapterDetailPresenterProvider;

  // A self-reference that is never read within this class.
  public final DaggerChapterDetailComponent chapterDetailComponent = this;

  private DaggerChapterDetailComponent(ChapterDetailPresenterModule chapterDetailPresenterModule,
      AppComponent appComponent) {
    initialize(chapterDetailPresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ChapterDetailPresenterModule chapterDetailPresenterModule,
      final AppComponent appComponent) {
    this.provideContractView$app_releaseProvider = ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory.create(chapterDetailPresenterModule);
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck builds the presenter on the first get() and returns the same instance
    // afterwards, so repeated inject calls on one component reuse it.
    this.chapterDetailPresenterProvider = DoubleCheck.provider(ChapterDetailPresenter_Factory.create(provideContractView$app_releaseProvider, ApplicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }

  @Override
  public void inject(ChapterDetailActivity chapterDetailActivity) {
    injectChapterDetailActivity(chapterDetailActivity);
  }

  @CanIgnoreReturnValue
  public final ChapterDetailActivity injectChapterDetailActivity(ChapterDetailActivity instance) {
    // The presenter goes into the field that BaseActivity_MembersInjector sets, not into a field
    // declared on ChapterDetailActivity itself.
    BaseActivity_MembersInjector.injectPresenter(instance, chapterDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ChapterDetailPresenterModule chapterDetailPresenterModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder chapterDetailPresenterModule(
        ChapterDetailPresenterModule chapterDetailPresenterModule) {
      // A null module is rejected at once with NullPointerException.
      this.chapterDetailPresenterModule = Preconditions.checkNotNull(chapterDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChapterDetailComponent build() {
      // Missing either dependency makes build() throw IllegalStateException that names the class,
      // so both setters must be called first.
      Preconditions.checkBuilderRequirement(chapterDetailPresenterModule, ChapterDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChapterDetailComponent(chapterDetailPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Fetches from the AppComponent on every get(), with no caching, and throws
      // NullPointerException if it returns null.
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
      // Same per-call lookup as the Application adapter, used by both repository factories.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
