/*
 * Puts an InfoListPresenter into an InfoListFragment's mInfoListPresenter field. injectMembers
 * pulls one presenter from the stored provider and passes it to the static setter. The component
 * calls the static setter directly with its memoized presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
  public final Provider<InfoListPresenter> presenterProvider;

  public InfoListFragment_MembersInjector(Provider<InfoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoListFragment> create(
      Provider<InfoListPresenter> presenterProvider) {
    return new InfoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoListFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends wholly on
    // whether the provider memoizes.
    injectMInfoListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment.mInfoListPresenter")
  public static void injectMInfoListPresenter(
      InfoListFragment instance, InfoListPresenter mInfoListPresenter) {
    // A plain field write with no null check; whatever the caller passes, including null, is
    // stored.
    instance.mInfoListPresenter = mInfoListPresenter;
  }
}
