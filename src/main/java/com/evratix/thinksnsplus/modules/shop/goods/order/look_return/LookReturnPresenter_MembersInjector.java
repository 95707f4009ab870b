/*
 * Injects the fields of an already-built LookReturnPresenter. injectMembers pulls one value from
 * each provider and applies the base-presenter steps, then the app-level repository, then this
 * class's own shop repository. The static injectMShopRepository is shared with
 * LookReturnPresenter_Factory, which performs the same sequence right after construction.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return;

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
public final class LookReturnPresenter_MembersInjector implements MembersInjector<LookReturnPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LookReturnPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<LookReturnPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookReturnPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(LookReturnPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires mShopRepository to be non-private and reachable from
   * this package; making it private would break this line.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.look_return.LookReturnPresenter.mShopRepository")
  public static void injectMShopRepository(LookReturnPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
