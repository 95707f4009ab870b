/*
 * Supplies ActivitiesDetailContract.View to Dagger from an ActivitiesDetailPresenterModule. get()
 * and the static provideContractView both go through the module's provideView, so every call
 * returns the view the module was built with.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesDetailPresenterModule_ProvideContractViewFactory implements Factory<ActivitiesDetailContract.View> {
  public final ActivitiesDetailPresenterModule module;

  public ActivitiesDetailPresenterModule_ProvideContractViewFactory(
      ActivitiesDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesDetailContract.View get() {
    return provideContractView(module);
  }

  public static ActivitiesDetailPresenterModule_ProvideContractViewFactory create(
      ActivitiesDetailPresenterModule module) {
    return new ActivitiesDetailPresenterModule_ProvideContractViewFactory(module);
  }

  public static ActivitiesDetailContract.View provideContractView(
      ActivitiesDetailPresenterModule instance) {
    // A null view from the module makes this throw a NullPointerException here, instead of
    // reaching the presenter later.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
