/*
 * Turns the module's provideContractView$app_release method into a Factory for the screen's
 * contract View, which gives the presenter its constructor argument.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeBuyedContract.View> {
  public final KownledgeBuyedPresenterModule module;

  public KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeBuyedPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeBuyedContract.View get() {
    return provideContractView$app_release(module);
  }

  public static KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory create(
      KownledgeBuyedPresenterModule module) {
    return new KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static KownledgeBuyedContract.View provideContractView$app_release(
      KownledgeBuyedPresenterModule instance) {
    // Throws a NullPointerException if the module returns a null view, so a presenter is never
    // built without one.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
