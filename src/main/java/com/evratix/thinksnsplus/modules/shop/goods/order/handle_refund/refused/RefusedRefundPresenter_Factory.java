/*
 * Creates a refused-refund presenter in a fixed sequence: construct it with the view, set the
 * Application, run setup, then assign the base dynamic, shop and upload repositories. Every get
 * yields a new presenter and draws fresh values from all five providers. Caching is left to the
 * component, which wraps this factory. create and newInstance are static entry points; newInstance
 * builds the bare presenter with no fields injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefusedRefundPresenter_Factory implements Factory<RefusedRefundPresenter> {
  public final Provider<RefusedRefundContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public RefusedRefundPresenter_Factory(Provider<RefusedRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public RefusedRefundPresenter get() {
    // Only the view passes through the constructor; everything else is set on the object
    // afterwards.
    RefusedRefundPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // Setup has already run at this point, so setup code that reads any of the three repository
    // fields runs before this factory assigns them.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    RefusedRefundPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    // The upload repository is set last, so presenter code can rely on it only after get has
    // returned.
    RefusedRefundPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static RefusedRefundPresenter_Factory create(Provider<RefusedRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new RefusedRefundPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still unset.
   */
  public static RefusedRefundPresenter newInstance(RefusedRefundContract.View rootView) {
    return new RefusedRefundPresenter(rootView);
  }
}
