/*
 * Exposes the contract view held by an AreaListPresenterModule as a Dagger Factory, so the
 * component can feed it to AreaListPresenter_Factory. get delegates to the static
 * provideContractView, which reads the module each time.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AreaListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AreaListContract.View> {
  public final AreaListPresenterModule module;

  public AreaListPresenterModule_ProvideContractView$app_releaseFactory(
      AreaListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AreaListContract.View get() {
    return provideContractView(module);
  }

  public static AreaListPresenterModule_ProvideContractView$app_releaseFactory create(
      AreaListPresenterModule module) {
    return new AreaListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static AreaListContract.View provideContractView(AreaListPresenterModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing view fails here instead of later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
