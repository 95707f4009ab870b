/*
 * Turns CompanyListPresenterModule into a Factory for the contract view, so that
 * CompanyListPresenter_Factory can request its view through a Provider. Each get() calls the
 * module's provideContractView$app_release again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompanyListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CompanyListContract.View> {
  public final CompanyListPresenterModule module;

  public CompanyListPresenterModule_ProvideContractView$app_releaseFactory(
      CompanyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompanyListContract.View get() {
    return provideContractView(module);
  }

  public static CompanyListPresenterModule_ProvideContractView$app_releaseFactory create(
      CompanyListPresenterModule module) {
    return new CompanyListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static CompanyListContract.View provideContractView(CompanyListPresenterModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing view fails here and not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
