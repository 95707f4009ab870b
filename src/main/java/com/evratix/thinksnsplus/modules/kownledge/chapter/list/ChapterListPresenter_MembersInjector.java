/*
 * Fills the injected members of a ChapterListPresenter that already exists. The application and
 * the setup step come from the base presenter injector, the dynamic repository from the app-level
 * injector, and the Kownledge repository field is set here. ChapterListPresenter_Factory also
 * calls the static injectKownledgeRepository for presenters it constructs, so both paths write
 * that field the same way.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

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
public final class ChapterListPresenter_MembersInjector implements
    MembersInjector<ChapterListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<ChapterListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(ChapterListPresenter chapterListPresenter) {
    // Same order as ChapterListPresenter_Factory.get(), so a presenter built by either path goes
    // through the same sequence of states.
    BasePresenter_MembersInjector.injectApplication(chapterListPresenter, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(chapterListPresenter);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(chapterListPresenter, baseDynamicRepositoryProvider.get());
    injectKownledgeRepository(chapterListPresenter, kownledgeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(ChapterListPresenter chapterListPresenter,
      KownledgeRepository kownledgeRepository) {
    // Assigns the field directly from another class, so the field must stay accessible within the
    // package; the annotation records which field this method targets.
    chapterListPresenter.kownledgeRepository = kownledgeRepository;
  }
}
