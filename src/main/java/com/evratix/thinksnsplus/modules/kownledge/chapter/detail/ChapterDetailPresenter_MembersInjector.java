/*
 * Injects the fields of an existing ChapterDetailPresenter in the same order as
 * ChapterDetailPresenter_Factory.get(). That order is application, the setup call, dynamic
 * repository, then the knowledge repository. The static injectKownledgeRepository is shared with
 * that factory.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChapterDetailPresenter_MembersInjector implements MembersInjector<ChapterDetailPresenter> {
  // Provides the Application value for the base presenter's application field.
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterDetailPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<ChapterDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(ChapterDetailPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    // Must stay between the application and repository injections to keep the same visibility
    // rules as the factory path.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Each injectMembers call fetches a new value from the provider and overwrites the field.
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(ChapterDetailPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // A plain assignment with no null check.
    instance.kownledgeRepository = kownledgeRepository;
  }
}
