/*
 * Creates a fully wired GoodsListPresenter. get() builds it through the view-taking constructor,
 * then fills the inherited base-presenter fields and the presenter's own repository and DAO fields
 * by calling the static setters of the members injectors. Each get() produces a new presenter and
 * calls every provider once. Reuse comes only from the DoubleCheck wrapper that the component puts
 * around this factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  public final Provider<GoodsListContract.View> rootViewProvider;

  // Supplies the Application that is injected into the base presenter, despite the context-style
  // field name.
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  public final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  public GoodsListPresenter_Factory(Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.searchHistoryBeanGreenDaoImplProvider = searchHistoryBeanGreenDaoImplProvider;
    this.goodsCategoriesBeanGreenDaoImplProvider = goodsCategoriesBeanGreenDaoImplProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // The view is the only constructor argument, and everything else is injected afterwards, so
    // the constructor body runs before any repository or DAO field has been assigned.
    GoodsListPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    // Order matters: injectSetup runs once the Application is in place but before the dynamic
    // repository, shop repository and DAOs are assigned. Reordering these lines changes which
    // fields are set when setup runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    GoodsListPresenter_MembersInjector.injectMSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoImplProvider.get());
    GoodsListPresenter_MembersInjector.injectMGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoImplProvider.get());
    return instance;
  }

  public static GoodsListPresenter_Factory create(Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    return new GoodsListPresenter_Factory(rootViewProvider, mContextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoImplProvider, goodsCategoriesBeanGreenDaoImplProvider);
  }

  // Static, so a caller holding a view can build a bare presenter without a factory; none of the
  // injected fields are set by this call.
  public static GoodsListPresenter newInstance(GoodsListContract.View rootView) {
    return new GoodsListPresenter(rootView);
  }
}
