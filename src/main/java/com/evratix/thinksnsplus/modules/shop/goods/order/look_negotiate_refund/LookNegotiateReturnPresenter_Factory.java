/*
 * Builds a presenter in two phases. The constructor receives the view, then three injector calls
 * fill the Application, run setup, and set both repositories in a fixed order. The four providers
 * are only stored until get runs. Each get makes a new presenter; the component's DoubleCheck
 * wrapper is what limits it to one per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookNegotiateReturnPresenter_Factory implements Factory<LookNegotiateReturnPresenter> {
  public final Provider<LookNegotiateReturnContract.View> rootViewProvider;

  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LookNegotiateReturnPresenter_Factory(
      Provider<LookNegotiateReturnContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  // injectSetup runs after the Application is set and before either repository is. Anything done
  // in that step can rely on the Application field but not yet on the repositories. Moving the
  // lines would change what setup can see.
  @Override
  public LookNegotiateReturnPresenter get() {
    LookNegotiateReturnPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    LookNegotiateReturnPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  // Only stores the four providers. None is read until get runs.
  public static LookNegotiateReturnPresenter_Factory create(
      Provider<LookNegotiateReturnContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookNegotiateReturnPresenter_Factory(rootViewProvider, mContextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Calls only the constructor. A presenter from this method alone has no Application, no setup
  // and neither repository until the members injectors run on it.
  public static LookNegotiateReturnPresenter newInstance(LookNegotiateReturnContract.View rootView) {
    return new LookNegotiateReturnPresenter(rootView);
  }
}
