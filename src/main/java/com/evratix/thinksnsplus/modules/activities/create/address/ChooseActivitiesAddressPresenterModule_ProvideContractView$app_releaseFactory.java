/*
 * Hands the address-picking screen's contract view to the dependency graph, taking it from
 * ChooseActivitiesAddressPresenterModule. get() forwards to the static method, so both routes
 * share the same null check.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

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

  public static ChooseActivitiesAddressContract.View provideContractView(
      ChooseActivitiesAddressPresenterModule instance) {
    // A null view from the module raises a NullPointerException here, so the presenter constructor
    // never receives null by this path.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
