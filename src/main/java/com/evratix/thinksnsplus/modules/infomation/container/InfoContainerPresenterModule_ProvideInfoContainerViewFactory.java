/*
 * Dagger factory for the news container view binding. Both get() and the static method call the
 * module's provideInfoContainerView and pass its result through checkNotNullFromProvides, which
 * throws if the module returns null. create() builds a factory that holds the given module, and
 * each get() asks the module again.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoContainerPresenterModule_ProvideInfoContainerViewFactory
    implements Factory<InfoMainContract.InfoContainerView> {
  public final InfoContainerPresenterModule module;

  public InfoContainerPresenterModule_ProvideInfoContainerViewFactory(
      InfoContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoMainContract.InfoContainerView get() {
    return provideInfoContainerView(module);
  }

  public static InfoContainerPresenterModule_ProvideInfoContainerViewFactory create(
      InfoContainerPresenterModule module) {
    return new InfoContainerPresenterModule_ProvideInfoContainerViewFactory(module);
  }

  public static InfoMainContract.InfoContainerView provideInfoContainerView(
      InfoContainerPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInfoContainerView());
  }
}
