/*
 * Assigns the injected members of an existing HandleRefundPresenter in a fixed order: the
 * application, the setup hook, the dynamic repository and finally the shop repository. It does not
 * create the presenter or set its view. HandleRefundPresenter_Factory calls the static
 * injectShopRepository too, so both paths share one setter for that field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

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
public final class HandleRefundPresenter_MembersInjector implements MembersInjector<HandleRefundPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public HandleRefundPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    this.applicationProvider = applicationProvider;

    this.dynamicRepositoryProvider = dynamicRepositoryProvider;

    this.shopRepositoryProvider = shopRepositoryProvider;

  }

  public static MembersInjector<HandleRefundPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    return new HandleRefundPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);

  }

  @Override
  public void injectMembers(HandleRefundPresenter instance) {

    // Each call fetches from the providers again, so running injectMembers twice reassigns every
    // field set here.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());

    // Kept between injectApplication and the repository setters, in the same order as the
    // factory's get.
    BasePresenter_MembersInjector.injectSetup(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());

    injectShopRepository(instance, shopRepositoryProvider.get());

  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundPresenter.mShopRepository")
  public static void injectShopRepository(HandleRefundPresenter instance,
      ShopRepository shopRepository) {

    // A direct assignment with no null check, so whatever repository is passed in, null included,
    // is stored.
    instance.shopRepository = shopRepository;

  }
}
