/*
 * Fills the injectable fields of a presenter that already exists, using the same three steps, in
 * the same order, as the presenter factory's get after construction. Each injectMembers call reads
 * all three providers afresh. The static injectShopRepository is shared with the factory, so the
 * shop repository field is written by the same method on both paths.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookNegotiateReturnPresenter_MembersInjector implements MembersInjector<LookNegotiateReturnPresenter> {
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LookNegotiateReturnPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<LookNegotiateReturnPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookNegotiateReturnPresenter_MembersInjector(mContextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // The order matches the factory's get: Application, then setup, then the base repository, then
  // the shop repository. Setup therefore sees the Application but neither repository.
  @Override
  public void injectMembers(LookNegotiateReturnPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  // Writes mShopRepository directly with no null check, so a null repository is stored as is. The
  // field must stay reachable from this package for the assignment to compile. It is static so the
  // factory can call it without an injector instance.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnPresenter.mShopRepository")
  public static void injectShopRepository(LookNegotiateReturnPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }
}
