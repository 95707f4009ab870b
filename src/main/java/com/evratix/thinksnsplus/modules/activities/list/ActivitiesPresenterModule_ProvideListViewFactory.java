/*
 * Dagger factory that supplies the list's contract view. It asks the wrapped module on every get()
 * and keeps nothing between calls.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivitiesPresenterModule_ProvideListViewFactory implements Factory<ActivitiesListContract.View> {
  public final ActivitiesPresenterModule module;

  public ActivitiesPresenterModule_ProvideListViewFactory(
      ActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesListContract.View get() {
    return provideListView(module);
  }

  // Same as the constructor, offered as a static call.
  public static ActivitiesPresenterModule_ProvideListViewFactory create(
      ActivitiesPresenterModule module) {
    return new ActivitiesPresenterModule_ProvideListViewFactory(module);
  }

  public static ActivitiesListContract.View provideListView(
      ActivitiesPresenterModule instance) {
    // A null from the module is not passed on: Dagger's Preconditions throws instead.
    return Preconditions.checkNotNullFromProvides(instance.provideListView());
  }
}
