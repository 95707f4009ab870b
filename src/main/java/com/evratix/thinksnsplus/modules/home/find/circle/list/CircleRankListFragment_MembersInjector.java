/*
 * Puts a CircleRankListPresenter into a CircleRankListFragment by calling its setPresenter,
 * drawing from the provider on each injectMembers.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListFragment_MembersInjector implements MembersInjector<CircleRankListFragment> {
  public final Provider<CircleRankListPresenter> presenterProvider;

  public CircleRankListFragment_MembersInjector(Provider<CircleRankListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleRankListFragment> create(Provider<CircleRankListPresenter> presenterProvider) {
    return new CircleRankListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleRankListFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(CircleRankListFragment instance, CircleRankListPresenter presenter) {
    // Goes through setPresenter rather than a field, so the fragment's base class decides where
    // the presenter is kept.
    instance.setPresenter(presenter);
  }
}
