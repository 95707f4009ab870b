/*
 * Supplies the contract view for the video list presenter by calling
 * provideContractView$app_release on the module given to create. get delegates to the static
 * provideContractView, which throws NullPointerException if the module returns null. Nothing is
 * cached, so each get() calls the module again.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<DynamicVideoListContract.View> {
  public final DynamicVideoListPresenterModule module;

  public DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(DynamicVideoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicVideoListContract.View get() {
    return provideContractView(module);
  }

  public static DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory create(DynamicVideoListPresenterModule module) {
    return new DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static DynamicVideoListContract.View provideContractView(DynamicVideoListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
