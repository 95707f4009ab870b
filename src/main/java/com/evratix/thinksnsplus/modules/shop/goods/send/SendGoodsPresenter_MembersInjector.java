/*
 * Fills the injected members of an already built SendGoodsPresenter. injectMembers reads one
 * instance from each of its four providers. It sets the Application, runs setup, then sets the
 * base repository, the shop repository and the categories DAO. The two static inject methods write
 * the presenter's own fields directly and are also called by SendGoodsPresenter_Factory, so both
 * paths set those fields the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SendGoodsPresenter_MembersInjector implements MembersInjector<SendGoodsPresenter> {
  /**
   * No view provider is held, because the view is a constructor argument and this class never sets
   * it.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider;

  public SendGoodsPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.goodsCategoriesDaoProvider = goodsCategoriesDaoProvider;
  }

  /**
   * Returned as the MembersInjector interface. The providers are stored as given and only read
   * when injectMembers runs.
   */
  public static MembersInjector<SendGoodsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider) {
    return new SendGoodsPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesDaoProvider);
  }

  @Override
  public void injectMembers(SendGoodsPresenter instance) {
    // Follows the same sequence as SendGoodsPresenter_Factory.get after construction: application,
    // injectSetup, base repository, then the shop repository and the categories DAO.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectGoodsCategoriesDao(instance, goodsCategoriesDaoProvider.get());
  }

  /**
   * A plain field write with no null check, and the annotation records which presenter field this
   * fills. The field must be visible from this class, so making it private breaks this line.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mShopRepository")
  public static void injectShopRepository(SendGoodsPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }

  /**
   * The same direct write for the categories DAO field, and a null DAO passes through unchecked.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectGoodsCategoriesDao(SendGoodsPresenter instance,
      GoodsCategoriesBeanGreenDaoImpl goodsCategoriesDao) {
    instance.mGoodsCategoriesBeanGreenDao = goodsCategoriesDao;
  }
}
