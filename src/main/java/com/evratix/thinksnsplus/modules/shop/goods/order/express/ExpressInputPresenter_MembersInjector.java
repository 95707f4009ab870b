/*
 * Fills the injectable fields of an ExpressInputPresenter that already exists, using three Dagger
 * providers. injectMembers takes one value from each provider at the moment it runs. It first sets
 * the base presenter's application and then runs its setup step. Next it sets the base class's
 * dynamic repository, and last the shop repository field that ExpressInputPresenter declares
 * itself. The static injectShopRepository sets only that last field, with no provider involved.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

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
public final class ExpressInputPresenter_MembersInjector implements MembersInjector<ExpressInputPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public ExpressInputPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<ExpressInputPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ExpressInputPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(ExpressInputPresenter instance) {
    // The order is fixed: the application is set before injectSetup runs, and both come before
    // either repository is assigned. Each get() is made once for each injection, so whether two
    // presenters share one repository depends on how the supplied provider is scoped.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputPresenter.mShopRepository")
  public static void injectShopRepository(ExpressInputPresenter instance,
      ShopRepository shopRepository) {
    // Plain field write with no null check, so a null repository is stored as given.
    instance.mShopRepository = shopRepository;
  }
}
