/*
 * Sets the fields of an existing refund presenter, in the same order the factory uses after
 * construction. Each injectMembers call reads all three providers again. injectShopRepository is
 * static so the factory can share it for the shop repository field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund;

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
public final class LookRefundPresenter_MembersInjector implements MembersInjector<LookRefundPresenter> {
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LookRefundPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<LookRefundPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookRefundPresenter_MembersInjector(mContextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Same order as the factory: setup sees the Application but runs before either repository is
  // set.
  @Override
  public void injectMembers(LookRefundPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  // Assigns mShopRepository directly without checking for null. The field must remain visible to
  // this package for the assignment to compile.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundPresenter.mShopRepository")
  public static void injectShopRepository(LookRefundPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }
}
