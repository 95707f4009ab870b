/*
 * Creates a refund presenter by constructing it with the view and then setting its fields through
 * the members injectors. It reads the four providers only inside get, and each get returns a new
 * presenter. Sharing a single presenter comes from the component's DoubleCheck wrapper, not from
 * here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund;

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
public final class LookRefundPresenter_Factory implements Factory<LookRefundPresenter> {
  public final Provider<LookRefundContract.View> rootViewProvider;

  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public LookRefundPresenter_Factory(Provider<LookRefundContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  // The steps run in a fixed order: Application, then setup, then the base repository, then the
  // shop repository. Setup can rely on the Application but not on either repository.
  @Override
  public LookRefundPresenter get() {
    LookRefundPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    LookRefundPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LookRefundPresenter_Factory create(
      Provider<LookRefundContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookRefundPresenter_Factory(rootViewProvider, mContextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Constructor only. The result lacks the Application, setup and both repositories until they are
  // injected.
  public static LookRefundPresenter newInstance(LookRefundContract.View rootView) {
    return new LookRefundPresenter(rootView);
  }
}
