/*
 * Builds a ChapterListPresenter by constructing it with the contract view and then filling its
 * injected members from the other three providers. get() sets members in a fixed order: first the
 * application, then the setup step, then the dynamic repository through
 * AppBasePresenter_MembersInjector, and last the Kownledge repository through this class's own
 * injector.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  public final Provider<ChapterListContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterListPresenter_Factory(Provider<ChapterListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public ChapterListPresenter get() {
    // Only the view passes through the constructor; every other dependency is assigned afterwards,
    // so they are all still unset while the constructor runs.
    ChapterListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes no dependency and runs when the application is already set but neither
    // repository has been assigned yet.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ChapterListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static ChapterListPresenter_Factory create(
      Provider<ChapterListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterListPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Static, so a caller can construct the presenter without holding any providers, but that caller
   * must then set the members itself.
   */
  public static ChapterListPresenter newInstance(ChapterListContract.View contractview) {
    return new ChapterListPresenter(contractview);
  }
}
