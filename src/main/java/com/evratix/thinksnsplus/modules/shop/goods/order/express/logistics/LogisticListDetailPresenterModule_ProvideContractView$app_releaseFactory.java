/*
 * Wraps LogisticListDetailPresenterModule as a Factory for the contract view, so the presenter
 * factory can obtain the view through a Provider. Every get() calls the module's
 * provideContractView$app_release again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<LogisticListDetailContract.View> {
  public final LogisticListDetailPresenterModule module;

  public LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory(
      LogisticListDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListDetailContract.View get() {
    return provideContractView(module);
  }

  public static LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory create(
      LogisticListDetailPresenterModule module) {
    return new LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static LogisticListDetailContract.View provideContractView(
      LogisticListDetailPresenterModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so the
    // failure shows up before the presenter is constructed.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
