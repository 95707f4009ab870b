/*
 * Sets the ShopRepository field of GoodsContainerViewPagerFragment from a Dagger provider, so the
 * fragment does not build its own repository. The create method wraps a provider in an injector.
 * Each injectMembers call asks that provider for a value and passes it to the static
 * injectMShopRepository. Other code, such as a component, can also call that static method
 * directly with a value it already holds.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsContainerViewPagerFragment_MembersInjector implements MembersInjector<GoodsContainerViewPagerFragment> {
  public final Provider<ShopRepository> mShopRepositoryProvider;

  public GoodsContainerViewPagerFragment_MembersInjector(
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsContainerViewPagerFragment> create(
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsContainerViewPagerFragment_MembersInjector(mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsContainerViewPagerFragment instance) {
    // The value is fetched from the provider on every call. Whether two calls get the same
    // repository depends only on how that provider was built.
    injectMShopRepository(instance, mShopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment.mShopRepository")
  public static void injectMShopRepository(GoodsContainerViewPagerFragment instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
