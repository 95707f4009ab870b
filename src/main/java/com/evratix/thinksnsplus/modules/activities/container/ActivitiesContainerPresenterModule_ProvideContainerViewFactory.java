/*
 * Supplies the tabs screen from ActivitiesContainerPresenterModule to the component. Both get()
 * and the static provideContainerView ask the module on every call. A null result throws a
 * NullPointerException instead of being passed on to the presenter. The suppressed warnings only
 * silence checks about raw types and Kotlin-internal use.
 */
package com.evratix.thinksnsplus.modules.activities.container;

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
public final class ActivitiesContainerPresenterModule_ProvideContainerViewFactory implements Factory<ActivitiesMainContract.ContainerView> {
  public final ActivitiesContainerPresenterModule module;

  public ActivitiesContainerPresenterModule_ProvideContainerViewFactory(
      ActivitiesContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesMainContract.ContainerView get() {
    return provideContainerView(module);
  }

  public static ActivitiesContainerPresenterModule_ProvideContainerViewFactory create(
      ActivitiesContainerPresenterModule module) {
    return new ActivitiesContainerPresenterModule_ProvideContainerViewFactory(module);
  }

  public static ActivitiesMainContract.ContainerView provideContainerView(
      ActivitiesContainerPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContainerView());
  }
}
