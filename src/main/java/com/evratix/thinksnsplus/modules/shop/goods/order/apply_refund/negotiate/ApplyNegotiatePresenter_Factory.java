/*
 * Builds a fully wired presenter for the negotiate screen: get pulls the view from its provider,
 * constructs the presenter, then fills inherited and own members in a fixed order. Field writes
 * reuse the static helpers of BasePresenter_MembersInjector, AppBasePresenter_MembersInjector and
 * ApplyNegotiatePresenter_MembersInjector, so this factory and the members injector set the same
 * fields the same way. Every call to get makes a new presenter; the component wraps this factory
 * in DoubleCheck to keep one per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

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
public final class ApplyNegotiatePresenter_Factory implements Factory<ApplyNegotiatePresenter> {
  public final Provider<ApplyNegotiateContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ApplyNegotiatePresenter_Factory(
      Provider<ApplyNegotiateContract.View> viewProvider,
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
  public ApplyNegotiatePresenter get() {
    // Only the view goes through the constructor; the other four dependencies are fetched from
    // their providers and assigned after construction, so the constructor body sees them unset.
    ApplyNegotiatePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the application is injected but before the dynamic, shop and upload repositories
    // are assigned, so whatever it triggers sees those three still unset.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ApplyNegotiatePresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    ApplyNegotiatePresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static ApplyNegotiatePresenter_Factory create(
      Provider<ApplyNegotiateContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ApplyNegotiatePresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * Exposed statically so the presenter can be constructed with a given view without going through
   * the providers.
   */
  public static ApplyNegotiatePresenter newInstance(ApplyNegotiateContract.View view) {
    return new ApplyNegotiatePresenter(view);
  }
}
