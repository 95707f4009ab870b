/*
 * Dagger factory for the find-password view. get hands its module to
 * provideFindPasswordContractView, which returns the module's view and, through
 * checkNotNullFromProvides, throws instead of returning null. A module built with a null view
 * therefore fails as soon as the presenter is first built.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory implements Factory<FindPasswordContract.View> {
  public final FindPasswordPresenterModule module;

  public FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(FindPasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public FindPasswordContract.View get() {
    return provideFindPasswordContractView(module);
  }

  public static FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory create(
      FindPasswordPresenterModule module) {
    return new FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(module);
  }

  public static FindPasswordContract.View provideFindPasswordContractView(FindPasswordPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFindPasswordContractView());
  }
}
