/*
 * Adapts GoodsOrderMsgListPresenterModule's provideView() into a Factory of the contract view.
 * get() calls the module through the static method on every call and rejects null. The component
 * requests the view only while building its memoized presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderMsgListContract.View> {
  public final GoodsOrderMsgListPresenterModule module;

  public GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderMsgListContract.View get() {
    return provideContractView$app_release(module);
  }

  public static GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsOrderMsgListPresenterModule module) {
    return new GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Static, so callers that already hold a module can obtain a checked view without creating a
   * factory.
   */
  public static GoodsOrderMsgListContract.View provideContractView$app_release(
      GoodsOrderMsgListPresenterModule instance) {
    // If provideView() returns null, this throws a NullPointerException, and presenter
    // construction stops before the constructor runs.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
