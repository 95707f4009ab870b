/*
 * Builds a fully wired ApplyRefundPresenter from five providers. get constructs the presenter with
 * the view, then sets the Application, runs injectSetup, and sets the dynamic, shop and upload
 * repositories. Each value is pulled from its provider only at that point. Nothing is cached, so
 * every get returns a new presenter, and callers that need a single instance must wrap this
 * factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  public final Provider<ApplyRefundContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ApplyRefundPresenter_Factory(Provider<ApplyRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public ApplyRefundPresenter get() {
    // The view is the only constructor argument, so the constructor cannot use the Application or
    // any repository; those are still null until the lines below.
    ApplyRefundPresenter instance = newInstance(viewProvider.get());
    // Members are set from the base presenter type downwards, so injectSetup runs after the
    // Application is set and before any repository is.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // mShopRepository and mUpLoadRepository are independent of each other, but both come after the
    // base-type members.
    ApplyRefundPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    ApplyRefundPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static ApplyRefundPresenter_Factory create(
      Provider<ApplyRefundContract.View> viewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ApplyRefundPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  // Constructs the presenter without member injection, so a presenter made only through this
  // method has all injected members unset.
  public static ApplyRefundPresenter newInstance(ApplyRefundContract.View rootView) {
    return new ApplyRefundPresenter(rootView);
  }
}
