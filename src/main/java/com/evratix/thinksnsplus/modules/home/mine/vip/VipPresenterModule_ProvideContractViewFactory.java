/*
 * Hands the member view held by VipPresenterModule to whatever asks for VipContract.View, reading
 * it from the module again on each get().
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VipPresenterModule_ProvideContractViewFactory implements Factory<VipContract.View> {
  public final VipPresenterModule module;

  public VipPresenterModule_ProvideContractViewFactory(VipPresenterModule module) {
    this.module = module;
  }

  @Override
  public VipContract.View get() {
    return provideContractView(module);
  }

  public static VipPresenterModule_ProvideContractViewFactory create(VipPresenterModule module) {
    return new VipPresenterModule_ProvideContractViewFactory(module);
  }

  public static VipContract.View provideContractView(VipPresenterModule instance) {
    // A null view from the module throws a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
