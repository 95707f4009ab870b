/*
 * Injects fields and methods into a RefundInputAddressPresenter that already exists, using the
 * same steps and order as the factory's get but without constructing it or supplying a view.
 * injectMembers sets the Application, runs setup, then sets the base dynamic repository and the
 * shop repository, taking each value from its provider at call time. The static
 * injectShopRepository is also called by the factory, so both paths write the field the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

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
public final class RefundInputAddressPresenter_MembersInjector implements MembersInjector<RefundInputAddressPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public RefundInputAddressPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<RefundInputAddressPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new RefundInputAddressPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(RefundInputAddressPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // As in the factory, setup has already run here, so setup code that uses the repositories runs
    // before these fields are assigned.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mShopRepository must be visible within this package; the
   * annotation names the field being written.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address.RefundInputAddressPresenter.mShopRepository")
  public static void injectShopRepository(RefundInputAddressPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }
}
