/*
 * Constructs a LogisticListDetailPresenter with its view and then injects its fields. After the
 * constructor, get() sets the application, runs the setup step, assigns the base dynamic
 * repository and finally the shop repository through LogisticListDetailPresenter_MembersInjector's
 * static method. This is the same order that injector's injectMembers uses. Each get() yields a
 * new presenter and calls every provider once. DaggerLogisticListDetailPresenterComponent wraps
 * the factory in DoubleCheck, so this happens once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListDetailPresenter_Factory implements Factory<LogisticListDetailPresenter> {
  public final Provider<LogisticListDetailContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListDetailPresenter_Factory(
      Provider<LogisticListDetailContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LogisticListDetailPresenter get() {
    // Construction comes first, because the field steps below need an instance; the view is the
    // only constructor argument.
    LogisticListDetailPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs only after the application field holds a value and before either repository is
    // assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    LogisticListDetailPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LogisticListDetailPresenter_Factory create(
      Provider<LogisticListDetailContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LogisticListDetailPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Returns a presenter whose injectable fields are all unset; code calling this directly has to
   * finish the injection itself.
   */
  public static LogisticListDetailPresenter newInstance(LogisticListDetailContract.View rootView) {
    return new LogisticListDetailPresenter(rootView);
  }
}
