/*
 * Sets a ChapterListFragment's presenter field from a supplied Provider of ChapterListPresenter; a
 * component can call injectMembers, or call the static injector directly with a presenter it
 * already holds.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterListFragment_MembersInjector implements
    MembersInjector<ChapterListFragment> {
  public final Provider<ChapterListPresenter> presenterProvider;

  public ChapterListFragment_MembersInjector(Provider<ChapterListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChapterListFragment> create(
      Provider<ChapterListPresenter> presenterProvider) {
    return new ChapterListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter or get fresh
    // ones depends entirely on the provider given to create.
    injectMKownledgeListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment.mKownledgeListPresenter")
  public static void injectMKownledgeListPresenter(ChapterListFragment instance,
      ChapterListPresenter mKownledgeListPresenter) {
    instance.mKownledgeListPresenter = mKownledgeListPresenter;
  }
}
