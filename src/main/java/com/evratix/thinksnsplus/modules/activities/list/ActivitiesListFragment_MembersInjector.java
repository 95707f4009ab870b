/*
 * Sets the presenter on an ActivitiesListFragment, taking one value from its provider on each
 * injectMembers call. DaggerActivitiesListComponent calls the static method directly, passing its
 * cached presenter.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesListFragment_MembersInjector implements MembersInjector<ActivitiesListFragment> {
  public final Provider<ActivitiesListPresenter> presenterProvider;

  public ActivitiesListFragment_MembersInjector(
      Provider<ActivitiesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivitiesListFragment> create(
      Provider<ActivitiesListPresenter> presenterProvider) {
    return new ActivitiesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesListFragment instance) {
    injectActivitiesListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment.mActivitiesListPresenter")
  public static void injectActivitiesListPresenter(ActivitiesListFragment instance,
      ActivitiesListPresenter mActivitiesListPresenter) {
    // Writes the fragment's activitiesListPresenter field directly, so that field must be
    // reachable from this package. A null presenter is stored as it is.
    instance.activitiesListPresenter = mActivitiesListPresenter;
  }
}
