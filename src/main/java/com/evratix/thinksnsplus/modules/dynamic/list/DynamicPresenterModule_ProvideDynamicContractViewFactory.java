/*
 * Factory for the module's view binding. get() and the static provideDynamicContractView both call
 * the module's method, and checkNotNullFromProvides throws if that returns null. So a module built
 * with a null view fails when injection runs, not later.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DynamicPresenterModule_ProvideDynamicContractViewFactory implements Factory<DynamicContract.View> {
  public final DynamicPresenterModule module;

  public DynamicPresenterModule_ProvideDynamicContractViewFactory(DynamicPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicContract.View get() {
    return provideDynamicContractView(module);
  }

  public static DynamicPresenterModule_ProvideDynamicContractViewFactory create(DynamicPresenterModule module) {
    return new DynamicPresenterModule_ProvideDynamicContractViewFactory(module);
  }

  public static DynamicContract.View provideDynamicContractView(DynamicPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicContractView());
  }
}
