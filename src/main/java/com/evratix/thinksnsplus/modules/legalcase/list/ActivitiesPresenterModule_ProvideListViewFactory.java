/*
 * Supplies the list screen's contract view by calling provideView on the wrapped
 * ActivitiesPresenterModule. get and the static provideListView give the same result, and the
 * static form needs no factory object.
 */
package com.evratix.thinksnsplus.modules.legalcase.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesPresenterModule_ProvideListViewFactory implements Factory<ActivitiesListContract.View> {
  public final ActivitiesPresenterModule module;

  public ActivitiesPresenterModule_ProvideListViewFactory(ActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesListContract.View get() {
    return provideListView(module);
  }

  public static ActivitiesPresenterModule_ProvideListViewFactory create(
      ActivitiesPresenterModule module) {
    return new ActivitiesPresenterModule_ProvideListViewFactory(module);
  }

  public static ActivitiesListContract.View provideListView(ActivitiesPresenterModule instance) {
    // A null from provideView throws a NullPointerException here, before any presenter receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
