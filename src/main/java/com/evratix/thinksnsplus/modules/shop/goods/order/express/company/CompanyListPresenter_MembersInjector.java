/*
 * Applies field injection to a CompanyListPresenter that already exists, drawing from providers
 * for the application, the base dynamic repository and the shop repository. injectMembers sets the
 * base presenter's application, runs the setup step, then assigns the dynamic repository and
 * finally the presenter's own shop repository. CompanyListPresenter_Factory does not use this
 * injector object, but it calls the static injectShopRepository after constructing a presenter, so
 * the two paths set fields in the same order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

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
public final class CompanyListPresenter_MembersInjector implements MembersInjector<CompanyListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public CompanyListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<CompanyListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new CompanyListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyListPresenter instance) {
    // The application must be in place before injectSetup. Each provider's get() runs once per
    // call, so repeated injection can hand out different repositories unless the providers cache.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListPresenter.mShopRepository")
  public static void injectShopRepository(CompanyListPresenter instance,
      ShopRepository shopRepository) {
    // Direct assignment with no null check; whatever the provider returned, null included, is
    // stored.
    instance.mShopRepository = shopRepository;
  }
}
