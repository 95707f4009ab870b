/*
 * Builds a refused-appeal presenter ready for use. The view goes through the constructor, and then
 * the application, a setup call, the base dynamic repository and the shop repository are applied
 * in that order. Each get pulls fresh values from all four providers and keeps nothing, so any
 * caching is left to the caller. The component wraps this factory in DoubleCheck for that reason.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookAppealRefusedPresenter_Factory implements Factory<LookAppealRefusedPresenter> {
  public final Provider<LookAppealRefusedContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LookAppealRefusedPresenter_Factory(Provider<LookAppealRefusedContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LookAppealRefusedPresenter get() {
    // The constructor runs first, then the base-class members, then the subclass field.
    // injectSetup therefore runs after the application is set but before mShopRepository is
    // assigned.
    LookAppealRefusedPresenter newInstance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(newInstance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(newInstance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(newInstance, baseDynamicRepositoryProvider.get());
    // Uses the members injector's static setter, so both construction paths write the field the
    // same way.
    LookAppealRefusedPresenter_MembersInjector.injectMShopRepository(newInstance, shopRepositoryProvider.get());
    return newInstance;
  }

  // Stores the four providers without calling any of them; nothing is fetched until get.
  public static LookAppealRefusedPresenter_Factory create(
      Provider<LookAppealRefusedContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookAppealRefusedPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Only calls the constructor. Unlike get, the presenter returned here has no application, setup
  // call or repositories applied.
  public static LookAppealRefusedPresenter newInstance(LookAppealRefusedContract.View rootView) {
    return new LookAppealRefusedPresenter(rootView);
  }
}
