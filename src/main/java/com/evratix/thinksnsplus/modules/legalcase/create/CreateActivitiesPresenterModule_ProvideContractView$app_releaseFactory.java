/*
 * Exposes the module's provideContractView as a Dagger Factory for the create-activities view.
 * DaggerCreateActivitiesComponent calls only the static provideContractView helper, not get, so
 * the null check here applies directly to that component.
 */
package com.evratix.thinksnsplus.modules.legalcase.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see CreateActivitiesPresenterModule#provideContractView()
 */
@DaggerGenerated
public final class CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CreateActivitiesContract.View> {
  public final CreateActivitiesPresenterModule module;

  public CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(
      CreateActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateActivitiesContract.View get() {
    return provideContractView(module);
  }

  public static CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory create(
      CreateActivitiesPresenterModule module) {
    return new CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static CreateActivitiesContract.View provideContractView(
      CreateActivitiesPresenterModule instance) {
    // A null view from the module fails here with NullPointerException rather than later inside
    // the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
