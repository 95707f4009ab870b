/*
 * Supplies the screen's SendGoodsContract.View by asking the SendGoodsPresenterModule it holds,
 * each time get is called. A null from the module stops injection with a NullPointerException
 * instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendGoodsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<SendGoodsContract.View> {
  public final SendGoodsPresenterModule module;

  public SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(
      SendGoodsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendGoodsContract.View get() {
    // No caching here: each get calls the module again.
    return provideView(module);
  }

  public static SendGoodsPresenterModule_ProvideContractView$app_releaseFactory create(
      SendGoodsPresenterModule module) {
    return new SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static SendGoodsContract.View provideView(SendGoodsPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
