/*
 * Builds a GoodsDetailContanerPresenter in two stages. First the constructor runs with the view.
 * Then fields and a setup step are injected in a fixed order. Every get asks each provider for a
 * value, so each call makes a new presenter unless the caller keeps the first one, as the
 * component's DoubleCheck wrapper does. The injection steps match
 * GoodsDetailContanerPresenter_MembersInjector.injectMembers and call the same static setters from
 * the two base presenters and from the presenter's own injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoFieldNullability",
    "PrivateConstructorForPrivateStaticFinalFields"
})
public final class GoodsDetailContanerPresenter_Factory implements Factory<GoodsDetailContanerPresenter> {
  // Holds providers rather than values, so nothing is built until get is called.
  public final Provider<GoodsDetailContanerContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public GoodsDetailContanerPresenter_Factory(
      Provider<GoodsDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  @Override
  public GoodsDetailContanerPresenter get() {
    // The view is the only constructor argument. Every other dependency is set after the object
    // exists, so the constructor runs before any of them are available.
    GoodsDetailContanerPresenter instance = newInstance(viewProvider.get());
    // Base class members come first: the application, then the setup step, then the dynamic
    // repository.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The setup step runs after the application field is set and before the three repository and
    // DAO fields below it.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The presenter's own fields come last, through the static setters of its members injector.
    GoodsDetailContanerPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    // The DAO is the last field set, after every base class step has run.
    GoodsDetailContanerPresenter_MembersInjector.injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
    return instance;
  }

  // Stores the five providers without calling them. The component uses this inside DoubleCheck.
  public static GoodsDetailContanerPresenter_Factory create(
      Provider<GoodsDetailContanerContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new GoodsDetailContanerPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  // Static, so a caller can build a bare presenter without providers. The result has none of the
  // injected fields set yet.
  public static GoodsDetailContanerPresenter newInstance(GoodsDetailContanerContract.View view) {
    return new GoodsDetailContanerPresenter(view);
  }
}
