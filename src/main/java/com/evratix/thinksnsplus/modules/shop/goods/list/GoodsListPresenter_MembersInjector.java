/*
 * Fills the injectable fields of an already constructed GoodsListPresenter. The base presenter
 * gets the Application and a setup call, the app-level base gets the BaseDynamicRepository, and
 * the presenter itself gets a ShopRepository and two DAOs. injectMembers performs the whole
 * sequence from the held providers, while each static setter assigns one field.
 * GoodsListPresenter_Factory calls those setters too, repeating the same order after the
 * constructor. The view is not handled here; in the code shown it enters only through the
 * presenter constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  public final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  public GoodsListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.searchHistoryBeanGreenDaoImplProvider = searchHistoryBeanGreenDaoImplProvider;
    this.goodsCategoriesBeanGreenDaoImplProvider = goodsCategoriesBeanGreenDaoImplProvider;
  }

  public static MembersInjector<GoodsListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    return new GoodsListPresenter_MembersInjector(mContextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoImplProvider, goodsCategoriesBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(GoodsListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    // injectSetup takes no value and sits between the Application and the repositories, so of the
    // fields set in this method only the Application is in place when it runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoImplProvider.get());
    injectMGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoImplProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsListPresenter instance,
      ShopRepository mShopRepository) {
    // Direct assignment with no null check, so whatever the provider returned, null included, is
    // stored and any previous value is replaced. The two DAO setters below behave the same way.
    instance.mShopRepository = mShopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mSearchHistoryBeanGreenDao")
  public static void injectMSearchHistoryBeanGreenDao(GoodsListPresenter instance,
      SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao) {
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectMGoodsCategoriesBeanGreenDao(GoodsListPresenter instance,
      GoodsCategoriesBeanGreenDaoImpl mGoodsCategoriesBeanGreenDao) {
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDao;
  }
}
