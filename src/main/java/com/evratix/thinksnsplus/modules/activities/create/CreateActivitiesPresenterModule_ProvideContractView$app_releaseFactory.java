/*
 * Supplies the create-activities screen's contract view to the dependency graph by asking
 * CreateActivitiesPresenterModule for it. get() forwards to the static provideContractView, so
 * both routes go through the same null check.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

  /**
   * Static so a component can call it directly without building a factory object;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static CreateActivitiesContract.View provideContractView(
      CreateActivitiesPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
