/*
 * Turns the order-detail module's contract-view method into a Factory, so the view can be passed
 * as a Provider into the presenter factory. Each get goes through the static helper using the
 * module kept in the field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<OrderDetailContract.View> {
  public final OrderDetailPresenterModule module;

  public OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(
      OrderDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideContractView$app_release(module);
  }

  // Performs no null check here; the component only passes in a module that the Builder has
  // already checked.
  public static OrderDetailPresenterModule_ProvideContractView$app_releaseFactory create(
      OrderDetailPresenterModule module) {
    return new OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  // Asks the module again on each call and passes the result through Preconditions.checkNotNullFromProvides.
  public static OrderDetailContract.View provideContractView$app_release(
      OrderDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
