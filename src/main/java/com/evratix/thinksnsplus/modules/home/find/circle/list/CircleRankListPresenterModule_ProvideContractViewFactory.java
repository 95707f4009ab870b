/*
 * Exposes CircleRankListPresenterModule.provideContractView as a Factory; get delegates to the
 * static method, which calls the module on each request and so returns the one view stored there.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CircleRankListPresenterModule_ProvideContractViewFactory implements Factory<CircleRankListContract.View> {
  public final CircleRankListPresenterModule module;

  public CircleRankListPresenterModule_ProvideContractViewFactory(CircleRankListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CircleRankListContract.View get() {
    return provideContractView(module);
  }

  public static CircleRankListPresenterModule_ProvideContractViewFactory create(CircleRankListPresenterModule module) {
    return new CircleRankListPresenterModule_ProvideContractViewFactory(module);
  }

  public static CircleRankListContract.View provideContractView(CircleRankListPresenterModule instance) {
    // checkNotNullFromProvides throws on a null result, so a module built with a null view fails
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
