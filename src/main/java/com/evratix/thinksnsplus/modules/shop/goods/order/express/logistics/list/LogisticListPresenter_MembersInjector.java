/*
 * Fills the injected members of an already built LogisticListPresenter in a fixed order: the
 * application, the setup hook, the dynamic repository and the shop repository. It neither
 * constructs the presenter nor touches its view. LogisticListPresenter_Factory also calls the
 * static injectShopRepository, so both paths share one setter for that field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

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
public final class LogisticListPresenter_MembersInjector implements MembersInjector<LogisticListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    this.applicationProvider = applicationProvider;

    this.dynamicRepositoryProvider = dynamicRepositoryProvider;

    this.shopRepositoryProvider = shopRepositoryProvider;

  }

  public static MembersInjector<LogisticListPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {

    return new LogisticListPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);

  }

  @Override
  public void injectMembers(LogisticListPresenter instance) {

    // Pulls values from the providers again on every call, so calling injectMembers a second time
    // reassigns each field set here.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());

    // Stays after injectApplication and ahead of both repositories, in the same order as the
    // factory's get.
    BasePresenter_MembersInjector.injectSetup(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());

    injectShopRepository(instance, shopRepositoryProvider.get());

  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListPresenter.mShopRepository")
  public static void injectShopRepository(LogisticListPresenter instance,
      ShopRepository shopRepository) {

    // Assigns the field directly with no null check, so a null repository is stored as it is.
    instance.shopRepository = shopRepository;

  }
}
