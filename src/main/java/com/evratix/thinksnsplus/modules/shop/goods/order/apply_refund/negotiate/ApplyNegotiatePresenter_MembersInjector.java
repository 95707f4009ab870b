/*
 * Injects the negotiate presenter's dependencies into an instance that already exists, covering
 * the same five steps the presenter factory performs after construction. injectMembers fetches
 * each dependency from its provider at call time and hands it to the base-class helpers first,
 * then to this class's own static setters. Those two static setters are also called directly by
 * ApplyNegotiatePresenter_Factory, so changing how mShopRepository or mUpLoadRepository is
 * assigned changes both paths.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplyNegotiatePresenter_MembersInjector implements MembersInjector<ApplyNegotiatePresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ApplyNegotiatePresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<ApplyNegotiatePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ApplyNegotiatePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplyNegotiatePresenter instance) {
    // Supertype members go first: application, then the setup call, then the base dynamic
    // repository, and only after that the two repositories declared on the presenter itself.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Receives no provider value; it is invoked between the application and repository injections,
    // so it runs with the application already set and the repositories not yet assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mShopRepository must stay visible to this package; the
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiatePresenter.mShopRepository")
  public static void injectShopRepository(ApplyNegotiatePresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }

  /**
   * The value is stored without any null check, exactly as the provider returned it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiatePresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(ApplyNegotiatePresenter instance,
      UpLoadRepository upLoadRepository) {
    instance.mUpLoadRepository = upLoadRepository;
  }
}
