/*
 * Fills the injectable fields of an InfoListPresenter that already exists, using four providers.
 * injectMembers follows the same order as InfoListPresenter_Factory.get(): application, the setup
 * call, dynamic repository, then info repository and advert DAO. The two static setters are also
 * called by that factory, so both paths write the subclass fields through the same code.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoListPresenter_MembersInjector implements MembersInjector<InfoListPresenter> {
  // Supplies the Application for the base presenter's application field, despite the context-style
  // name.
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public final Provider<InfoRepository> mInfoRepositoryProvider;

  public final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public InfoListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    // Stores the providers without calling them; nothing is fetched until injectMembers runs.
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<InfoListPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new InfoListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider, mAllAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(InfoListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    // Must follow injectApplication so the setup step runs with the application already present
    // and before the repositories below are set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMInfoRepository(instance, mInfoRepositoryProvider.get());
    // Each call to injectMembers fetches fresh values from every provider and overwrites any
    // earlier ones on the instance.
    injectMAllAdvertListBeanGreenDao(instance, mAllAdvertListBeanGreenDaoProvider.get());
  }

  // Direct field write on the presenter, with no null check; static so the factory can reuse it
  // without an injector instance.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListPresenter.mInfoRepository")
  public static void injectMInfoRepository(InfoListPresenter instance,
      InfoRepository mInfoRepository) {
    instance.mInfoRepository = mInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListPresenter.mAllAdvertListBeanGreenDao")
  public static void injectMAllAdvertListBeanGreenDao(InfoListPresenter instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
  }
}
