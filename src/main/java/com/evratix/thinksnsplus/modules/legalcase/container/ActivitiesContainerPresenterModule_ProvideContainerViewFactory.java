/*
 * Adapts the module's provideContainerView method to Dagger's Factory interface, so a component
 * can request the container view through a Provider. The instance method get and the static helper
 * follow one path: both call the module and reject a null result.
 */
package com.evratix.thinksnsplus.modules.legalcase.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see ActivitiesContainerPresenterModule#provideContainerView()
 */
@DaggerGenerated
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
    // Throws NullPointerException if the module returns null, so code that receives a
    // ContainerView from this factory never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerView());
  }
}
