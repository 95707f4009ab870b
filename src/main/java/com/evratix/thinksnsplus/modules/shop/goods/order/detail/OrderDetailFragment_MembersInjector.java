/*
 * Sets the presenter on an order-detail fragment. On each injectMembers it calls the presenter
 * provider once and writes the result into the fragment's orderDetailPresenter field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  public final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    return new OrderDetailFragment_MembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // The presenter is shared or fresh depending on the provider passed to create. A
    // DoubleCheck-wrapped provider hands every injected fragment the same presenter, while a plain
    // factory builds a new one on each call.
    injectMOrderDetailPresenter(instance, mOrderDetailPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailFragment.mOrderDetailPresenter")
  public static void injectMOrderDetailPresenter(OrderDetailFragment instance,
      OrderDetailPresenter mOrderDetailPresenter) {
    instance.orderDetailPresenter = mOrderDetailPresenter;
  }
}
