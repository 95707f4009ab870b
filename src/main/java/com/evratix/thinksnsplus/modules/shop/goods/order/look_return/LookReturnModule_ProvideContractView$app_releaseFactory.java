/*
 * Turns LookReturnModule's provideView() into a Factory of the contract view. get() delegates to
 * the static method, which calls the module on every call and rejects a null result. The component
 * wraps only the presenter in DoubleCheck, so the view is requested once per component in
 * practice.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LookReturnModule_ProvideContractView$app_releaseFactory implements Factory<LookReturnContract.View> {
  public final LookReturnModule module;

  public LookReturnModule_ProvideContractView$app_releaseFactory(LookReturnModule module) {
    this.module = module;
  }

  @Override
  public LookReturnContract.View get() {
    return provideContractView$app_release(module);
  }

  public static LookReturnModule_ProvideContractView$app_releaseFactory create(LookReturnModule module) {
    return new LookReturnModule_ProvideContractView$app_releaseFactory(module);
  }

  public static LookReturnContract.View provideContractView$app_release(LookReturnModule instance) {
    // A module that returns null makes this throw a NullPointerException, which stops construction
    // instead of handing the presenter a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
