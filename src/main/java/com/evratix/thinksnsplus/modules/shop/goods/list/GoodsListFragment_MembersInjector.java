/*
 * Sets the presenter field of a GoodsListFragment in one of two ways. injectMembers pulls a value
 * from the held provider on each call, while the static injectMGoodsListPresenter is called by the
 * component with its own cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  public final Provider<GoodsListPresenter> mGoodsListPresenterProvider;

  public GoodsListFragment_MembersInjector(
      Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    return new GoodsListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    injectMGoodsListPresenter(instance, mGoodsListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment.mGoodsListPresenter")
  public static void injectMGoodsListPresenter(GoodsListFragment instance,
      GoodsListPresenter mGoodsListPresenter) {
    // Plain field assignment, so any earlier value in the fragment is overwritten and the field
    // must be reachable from this package.
    instance.mGoodsListPresenter = mGoodsListPresenter;
  }
}
