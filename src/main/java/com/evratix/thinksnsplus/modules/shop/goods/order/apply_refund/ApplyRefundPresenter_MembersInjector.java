/*
 * Fills the injected members of an ApplyRefundPresenter that already exists, in the same order the
 * factory uses: Application, injectSetup, the dynamic repository, then the shop and upload
 * repositories. Each injectMembers call reads every provider again. The two static setters are
 * also called by ApplyRefundPresenter_Factory, so both creation paths store the repositories
 * identically.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApplyRefundPresenter_MembersInjector implements MembersInjector<ApplyRefundPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ApplyRefundPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<ApplyRefundPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ApplyRefundPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplyRefundPresenter instance) {
    // The base type's members go first, so the Application is set before injectSetup runs.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each repository provider is read once per call; with unscoped factories behind them, a
    // second injectMembers would replace the stored repositories with new ones.
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundPresenter.mShopRepository")
  public static void injectShopRepository(ApplyRefundPresenter instance,
      ShopRepository shopRepository) {
    // Assigns the field from outside its class, so mShopRepository must stay non-private. A null
    // value is stored without any check.
    instance.mShopRepository = shopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(ApplyRefundPresenter instance,
      UpLoadRepository upLoadRepository) {
    // Like injectShopRepository: a direct field write with no null check, so mUpLoadRepository
    // must also stay non-private.
    instance.mUpLoadRepository = upLoadRepository;
  }
}
