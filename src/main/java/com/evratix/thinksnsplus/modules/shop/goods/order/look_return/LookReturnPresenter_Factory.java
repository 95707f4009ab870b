/*
 * Builds a LookReturnPresenter from four providers. get() passes the view to the constructor, then
 * fills fields in a fixed order: application, setup, base dynamic repository, and shop repository.
 * That order matches LookReturnPresenter_MembersInjector.injectMembers, so both paths leave the
 * presenter in the same state. The component wraps this factory in DoubleCheck, so get() runs at
 * most once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LookReturnPresenter_Factory implements Factory<LookReturnPresenter> {
  public final Provider<LookReturnContract.View> contractViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LookReturnPresenter_Factory(Provider<LookReturnContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LookReturnPresenter get() {
    // The view is the only constructor argument, and everything else arrives by field injection
    // right after construction.
    LookReturnPresenter instance = newPresenter(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the Application is set and before the repositories, the same position as in the
    // members injector.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Uses the members injector's static setter, so the field name is written in a single place.
    LookReturnPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LookReturnPresenter_Factory create(
      Provider<LookReturnContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookReturnPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Calls only the constructor, so a presenter made this way has none of its injected fields set
   * until a members injector runs on it.
   */
  public static LookReturnPresenter newPresenter(LookReturnContract.View contractView) {
    return new LookReturnPresenter(contractView);
  }
}
