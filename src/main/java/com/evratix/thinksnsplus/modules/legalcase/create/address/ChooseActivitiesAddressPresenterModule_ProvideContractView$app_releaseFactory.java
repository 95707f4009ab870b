/*
 * Supplies the ChooseActivitiesAddressContract.View that ChooseActivitiesAddressPresenterModule
 * holds, as a Dagger Factory. Both get() and the static provideContractView delegate to the
 * module's provideView().
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChooseActivitiesAddressContract.View> {
  public final ChooseActivitiesAddressPresenterModule module;

  public ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(
      ChooseActivitiesAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseActivitiesAddressContract.View get() {
    return provideContractView(module);
  }

  public static ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory create(
      ChooseActivitiesAddressPresenterModule module) {
    return new ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Calls module.provideView() and passes the result through checkNotNullFromProvides, which
   * throws a NullPointerException if the module returns null, so callers never receive a null
   * view.
   */
  public static ChooseActivitiesAddressContract.View provideContractView(
      ChooseActivitiesAddressPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
