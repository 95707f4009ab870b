/*
 * Assigns a GoodsAddressListPresenter to the fragment's mGoodsListPresenter field. injectMembers
 * fetches the value from the stored provider. The static injectPresenter accepts a ready
 * presenter, and DaggerGoodsAddressListPresenterComponent calls it with its DoubleCheck-backed
 * provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListFragment_MembersInjector implements MembersInjector<GoodsAddressListFragment> {
  public final Provider<GoodsAddressListPresenter> presenterProvider;

  public GoodsAddressListFragment_MembersInjector(
      Provider<GoodsAddressListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsAddressListFragment> create(
      Provider<GoodsAddressListPresenter> presenterProvider) {
    return new GoodsAddressListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListFragment instance) {
    // A new provider lookup happens per call, so sharing across fragments depends on the provider
    // given to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment.mGoodsListPresenter")
  public static void injectPresenter(GoodsAddressListFragment instance,
      GoodsAddressListPresenter presenter) {
    instance.mGoodsListPresenter = presenter;
  }
}
