/*
 * Sets the advertisement list DAO field of GoodsDetailFragment from a provider. A component or the
 * create method builds this injector around one provider. Each injectMembers call takes one
 * AllAdvertListBeanGreenDaoImpl from that provider and writes it through the static setter. The
 * setter's annotation records the exact field it fills.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsDetailFragment_MembersInjector implements MembersInjector<GoodsDetailFragment> {
  /**
   * This is the only source of the DAO. It is read once on each injectMembers call and never
   * cached here.
   */
  public final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider;

  public GoodsDetailFragment_MembersInjector(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    this.mAllAdvertLIstBeanGreendoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  public static MembersInjector<GoodsDetailFragment> create(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsDetailFragment_MembersInjector(mAllAdvertLIstBeanGreendoProvider);
  }

  @Override
  public void injectMembers(GoodsDetailFragment instance) {
    // The method name and the field name are spelled differently. The annotation below gives the
    // real field, advertListDao.
    injectMAllAdvertListBeanGreenDao(instance, mAllAdvertLIstBeanGreendoProvider.get());
  }

  /**
   * The method is static, so other injectors and components can set the field without holding a
   * provider.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment.advertListDao")
  public static void injectMAllAdvertListBeanGreenDao(GoodsDetailFragment instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
    // This is a direct field write, so advertListDao must not be private for this same-package
    // class to reach it.
    instance.advertListDao = mAllAdvertListBeanGreenDao;
  }
}
