/*
 * Gives the component the view that the module holds. Every get() asks the module again. A null
 * view fails at once with a NullPointerException instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AtUserListPresenterModule_ProvideViewFactory
    implements Factory<AtUserContract.View> {
  public final AtUserListPresenterModule module;

  public AtUserListPresenterModule_ProvideViewFactory(
      AtUserListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AtUserContract.View get() {
    return provideView(module);
  }

  public static AtUserListPresenterModule_ProvideViewFactory create(
      AtUserListPresenterModule module) {
    return new AtUserListPresenterModule_ProvideViewFactory(module);
  }

  public static AtUserContract.View provideView(AtUserListPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
