/*
 * Builds a ChapterDetailPresenter from four providers. The view goes in through the constructor,
 * then fields are set in base-to-subclass order: application, the setup call, the dynamic
 * repository, and last the knowledge repository. The component wraps this factory in DoubleCheck,
 * so get() normally runs once per component.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChapterDetailPresenter_Factory implements Factory<ChapterDetailPresenter> {
  public final Provider<ChapterDetailContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterDetailPresenter_Factory(Provider<ChapterDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public ChapterDetailPresenter get() {
    // Only the view is a constructor argument; everything else is unset until the lines below run.
    ChapterDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Placed after the application is injected and before either repository, so this step sees the
    // application but not the repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The subclass's own field is filled last, after all superclass fields.
    ChapterDetailPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static ChapterDetailPresenter_Factory create(
      Provider<ChapterDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterDetailPresenter_Factory(viewProvider, applicationProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  // Returns a presenter whose injected fields are still null.
  public static ChapterDetailPresenter newInstance(ChapterDetailContract.View view) {
    return new ChapterDetailPresenter(view);
  }
}
