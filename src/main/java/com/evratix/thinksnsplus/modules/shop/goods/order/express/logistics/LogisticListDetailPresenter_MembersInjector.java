/*
 * Performs field injection on a LogisticListDetailPresenter that is already constructed.
 * injectMembers reads one value each from the application, dynamic repository and shop repository
 * providers. It applies them in a fixed order: the application, then the base setup step, then the
 * base dynamic repository, then the presenter's own shop repository.
 * LogisticListDetailPresenter_Factory reuses the static injectShopRepository after constructing
 * through newInstance, so both paths end with the same fields set in the same order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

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
public final class LogisticListDetailPresenter_MembersInjector implements MembersInjector<LogisticListDetailPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<LogisticListDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LogisticListDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(LogisticListDetailPresenter instance) {
    // The application must be set before injectSetup runs. Because each get() happens per
    // injection, providers that do not cache give each presenter its own repositories.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailPresenter.mShopRepository")
  public static void injectShopRepository(LogisticListDetailPresenter instance,
      ShopRepository shopRepository) {
    // Stores the repository directly with no null check, so a null value passes through unchanged.
    instance.mShopRepository = shopRepository;
  }
}
