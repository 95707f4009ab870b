/*
 * Sets the presenter field on a GoodsOrderMsgListFragment. injectMembers pulls one presenter from
 * the provider and passes it to the static setter, which the component also calls directly with
 * its memoized presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderMsgListFragment_MembersInjector implements MembersInjector<GoodsOrderMsgListFragment> {
  public final Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider;

  public GoodsOrderMsgListFragment_MembersInjector(
      Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    this.mGoodsOrderMsgListPresenterProvider = mGoodsOrderMsgListPresenterProvider;
  }

  public static MembersInjector<GoodsOrderMsgListFragment> create(
      Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    return new GoodsOrderMsgListFragment_MembersInjector(mGoodsOrderMsgListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderMsgListFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider passed to create.
    injectGoodsOrderMsgListPresenter(instance, mGoodsOrderMsgListPresenterProvider.get());
  }

  /**
   * Direct field write, so mGoodsOrderMsgListPresenter must stay non-private and visible in this
   * package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment.mGoodsOrderMsgListPresenter")
  public static void injectGoodsOrderMsgListPresenter(GoodsOrderMsgListFragment instance,
      GoodsOrderMsgListPresenter goodsOrderMsgListPresenter) {
    instance.mGoodsOrderMsgListPresenter = goodsOrderMsgListPresenter;
  }
}
