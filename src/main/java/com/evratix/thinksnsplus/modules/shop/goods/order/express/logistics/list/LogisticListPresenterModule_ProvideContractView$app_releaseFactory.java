/*
 * Exposes LogisticListPresenterModule.provideView as a Factory, so the component can chain the
 * module's view as a Provider. Each get calls the module again rather than keeping the result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogisticListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<LogisticListContract.View> {
  public final LogisticListPresenterModule module;

  public LogisticListPresenterModule_ProvideContractView$app_releaseFactory(LogisticListPresenterModule module) {

    this.module = module;

  }

  @Override
  public LogisticListContract.View get() {

    return provideView(module);

  }

  public static LogisticListPresenterModule_ProvideContractView$app_releaseFactory create(LogisticListPresenterModule module) {

    return new LogisticListPresenterModule_ProvideContractView$app_releaseFactory(module);

  }

  public static LogisticListContract.View provideView(LogisticListPresenterModule instance) {

    // A null view from the module throws NullPointerException here, before it can reach the
    // presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());

  }
}
