/*
 * Sets the presenter on an existing ActivitiesListFragment, taking one instance from
 * activitiesListPresenterProvider on each injectMembers call. DaggerActivitiesListComponent skips
 * this class and calls the static helper directly with its cached presenter.
 */
package com.evratix.thinksnsplus.modules.legalcase.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesListFragment_MembersInjector implements MembersInjector<ActivitiesListFragment> {
  public final Provider<ActivitiesListPresenter> activitiesListPresenterProvider;

  public ActivitiesListFragment_MembersInjector(
      Provider<ActivitiesListPresenter> activitiesListPresenterProvider) {
    this.activitiesListPresenterProvider = activitiesListPresenterProvider;
  }

  public static MembersInjector<ActivitiesListFragment> create(
      Provider<ActivitiesListPresenter> activitiesListPresenterProvider) {
    return new ActivitiesListFragment_MembersInjector(activitiesListPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesListFragment instance) {
    injectActivitiesListPresenter(instance, activitiesListPresenterProvider.get());
  }

  // Writes the given presenter into the fragment's presenter field. A null argument is stored as
  // it is.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.legalcase.list.ActivitiesListFragment.mActivitiesListPresenter")
  public static void injectActivitiesListPresenter(ActivitiesListFragment instance,
      ActivitiesListPresenter mActivitiesListPresenter) {
    instance.presenter = mActivitiesListPresenter;
  }
}
