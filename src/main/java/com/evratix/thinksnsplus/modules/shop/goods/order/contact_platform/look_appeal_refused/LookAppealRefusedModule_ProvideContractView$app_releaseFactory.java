/*
 * Turns the module's contract-view method into a Factory, so the component can pass the view as a
 * Provider into the presenter factory. It keeps the module and sends each get to the static helper
 * below.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookAppealRefusedModule_ProvideContractView$app_releaseFactory implements Factory<LookAppealRefusedContract.View> {
  public final LookAppealRefusedModule module;

  public LookAppealRefusedModule_ProvideContractView$app_releaseFactory(
      LookAppealRefusedModule module) {
    this.module = module;
  }

  @Override
  public LookAppealRefusedContract.View get() {
    return provideContractView$app_release(module);
  }

  // Does not null-check the module; the component only passes in a module that the Builder has
  // already checked.
  public static LookAppealRefusedModule_ProvideContractView$app_releaseFactory create(
      LookAppealRefusedModule module) {
    return new LookAppealRefusedModule_ProvideContractView$app_releaseFactory(module);
  }

  // Asks the module again on every call and passes the result through Preconditions.checkNotNullFromProvides before
  // returning it.
  public static LookAppealRefusedContract.View provideContractView$app_release(
      LookAppealRefusedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
