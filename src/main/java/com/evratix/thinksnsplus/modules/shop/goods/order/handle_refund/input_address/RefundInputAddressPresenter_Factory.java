/*
 * Builds one refund input-address presenter. get constructs it around the view and then fills its
 * inherited and own dependencies in a fixed order. Each call to get creates a new presenter and
 * pulls fresh values from every provider. The component wraps this factory so that this happens
 * only once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefundInputAddressPresenter_Factory implements Factory<RefundInputAddressPresenter> {
  public final Provider<RefundInputAddressContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public RefundInputAddressPresenter_Factory(Provider<RefundInputAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public RefundInputAddressPresenter get() {
    // The view is the only constructor argument; the Application and the repositories are set on
    // the finished object afterwards.
    RefundInputAddressPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // These assignments come after the setup step, so any setup method that reads the base dynamic
    // repository or mShopRepository runs before this factory has assigned those fields.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    RefundInputAddressPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static RefundInputAddressPresenter_Factory create(
      Provider<RefundInputAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new RefundInputAddressPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Static, so a presenter can be constructed without a factory instance; it sets none of the
   * injected fields.
   */
  public static RefundInputAddressPresenter newInstance(RefundInputAddressContract.View rootView) {
    return new RefundInputAddressPresenter(rootView);
  }
}
