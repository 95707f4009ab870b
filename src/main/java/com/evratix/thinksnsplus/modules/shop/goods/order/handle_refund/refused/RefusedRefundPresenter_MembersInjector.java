/*
 * Injects members into a RefusedRefundPresenter that already exists, repeating the factory's steps
 * without the construction: set the Application, run setup, then assign the base dynamic, shop and
 * upload repositories. Each value is taken from its provider at the moment injectMembers runs, and
 * each call asks every provider again. The two static inject methods are also called by the
 * presenter factory, so the field writes live in one place for both paths.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefusedRefundPresenter_MembersInjector implements MembersInjector<RefusedRefundPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public RefusedRefundPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<RefusedRefundPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new RefusedRefundPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(RefusedRefundPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // Repositories are assigned after setup, so setup code cannot yet use them through these
    // fields.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mShopRepository must not be private; the annotation records
   * which field this method fills.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundPresenter.mShopRepository")
  public static void injectShopRepository(RefusedRefundPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }

  /**
   * Likewise writes mUpLoadRepository directly, so that field must be visible to this package for
   * the assignment to compile.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(RefusedRefundPresenter instance,
      UpLoadRepository upLoadRepository) {
    instance.mUpLoadRepository = upLoadRepository;
  }
}
