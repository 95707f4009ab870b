/*
 * Builds a CompanyListPresenter. The contract view goes in through the constructor, and then the
 * application, the setup step, the base dynamic repository and the shop repository are applied as
 * fields. get() takes those field steps in the same order as
 * CompanyListPresenter_MembersInjector.injectMembers and reuses its static injectShopRepository.
 * Every call to get() creates a new presenter and calls each of the four providers once.
 * DaggerCompanyListPresenterComponent wraps this factory in DoubleCheck, so in practice it runs
 * once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  public final Provider<CompanyListContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public CompanyListPresenter_Factory(Provider<CompanyListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CompanyListPresenter get() {
    // The constructor must run first, because field injection needs an instance; the view is its
    // only argument.
    CompanyListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after the application field is assigned and before the two repositories, matching
    // the members injector.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CompanyListPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static CompanyListPresenter_Factory create(
      Provider<CompanyListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new CompanyListPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Gives back a presenter with only the view set; a caller using it directly must apply the field
   * injection itself.
   */
  public static CompanyListPresenter newInstance(CompanyListContract.View rootView) {
    return new CompanyListPresenter(rootView);
  }
}
