/*
 * Fills the injectable members of a refused-appeal presenter that was constructed elsewhere.
 * injectMembers runs the same steps as the presenter factory's get, apart from the constructor:
 * application, setup call, base dynamic repository, then shop repository. The static
 * injectMShopRepository setter is shared by both paths.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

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
public final class LookAppealRefusedPresenter_MembersInjector implements MembersInjector<LookAppealRefusedPresenter> {
  public final Provider<Application> applicationProvider;

  // Its value goes to AppBasePresenter's base dynamic repository setter, not to a field declared
  // on this presenter class.
  public final Provider<BaseDynamicRepository> mRepositoryProvider;

  public final Provider<ShopRepository> mShopRepositoryProvider;

  public LookAppealRefusedPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<LookAppealRefusedPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LookAppealRefusedPresenter_MembersInjector(applicationProvider, mRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(LookAppealRefusedPresenter instance) {
    // Every provider is called again on each injectMembers call. Injecting the same presenter
    // twice therefore overwrites its members with whatever the providers return the second time.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mRepositoryProvider.get());
    injectMShopRepository(instance, mShopRepositoryProvider.get());
  }

  // A plain field write with no null check. The field must be visible from this package for the
  // assignment to compile.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedPresenter.mShopRepository")
  public static void injectMShopRepository(LookAppealRefusedPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
