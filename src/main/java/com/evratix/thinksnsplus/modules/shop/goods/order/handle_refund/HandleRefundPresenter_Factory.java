/*
 * Creates a HandleRefundPresenter from four providers. The view is passed to the constructor, and
 * the application and both repositories are then set on the new object. Every get builds a new
 * presenter and calls each provider once; the component wraps this factory in DoubleCheck so that
 * only one presenter is built. The setting steps repeat
 * HandleRefundPresenter_MembersInjector.injectMembers, so a change to the injected members must be
 * made in both places.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HandleRefundPresenter_Factory implements Factory<HandleRefundPresenter> {
  public final Provider<HandleRefundContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public HandleRefundPresenter_Factory(Provider<HandleRefundContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    this.contractViewProvider = contractViewProvider;

    this.applicationProvider = applicationProvider;

    this.dynamicRepositoryProvider = dynamicRepositoryProvider;

    this.shopRepositoryProvider = shopRepositoryProvider;

  }

  @Override
  public HandleRefundPresenter get() {

    // The constructor receives only the view and runs before any of the fields below are assigned.
    HandleRefundPresenter instance = newInstance(contractViewProvider.get());

    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());

    // Runs after the application is set but before the repositories are set, so at that point the
    // instance has its view and application and neither repository.
    BasePresenter_MembersInjector.injectSetup(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());

    // Assigned last, so the constructor and injectSetup both run while shopRepository is still
    // unset.
    HandleRefundPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());

    return instance;

  }

  public static HandleRefundPresenter_Factory create(Provider<HandleRefundContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    return new HandleRefundPresenter_Factory(contractViewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);

  }

  /**
   * Creates the presenter from its view alone; the other members remain unset until get or a
   * MembersInjector assigns them.
   */
  public static HandleRefundPresenter newInstance(HandleRefundContract.View rootView) {

    return new HandleRefundPresenter(rootView);

  }
}
