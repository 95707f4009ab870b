/*
 * Sets the presenter field of a GoodsBrandListFragment. injectMembers takes one presenter from its
 * provider per call. The static injectGoodsBrandListPresenter, which the component also calls,
 * does the actual field write.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsBrandListFragment_MembersInjector implements MembersInjector<GoodsBrandListFragment> {
  public final Provider<GoodsBrandListPresenter> presenterProvider;

  public GoodsBrandListFragment_MembersInjector(
      Provider<GoodsBrandListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsBrandListFragment> create(
      Provider<GoodsBrandListPresenter> presenterProvider) {
    return new GoodsBrandListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsBrandListFragment instance) {
    injectGoodsBrandListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListFragment.mGoodsBrandListPresenter")
  public static void injectGoodsBrandListPresenter(GoodsBrandListFragment instance,
      GoodsBrandListPresenter goodsBrandListPresenter) {
    // A direct write with no null check, and the field must stay visible to this class for this
    // line to compile.
    instance.mGoodsBrandListPresenter = goodsBrandListPresenter;
  }
}
