/*
 * Sets the two advert stores of a SystemRepository. injectMembers reads both providers and passes
 * the results to the two static setters, which write the lateinit properties as Java fields.
 * SystemRepository_Factory calls the static setters directly with its own providers, so they work
 * without an injector instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of a SystemRepository that already exists.
 */
@DaggerGenerated
public final class SystemRepository_MembersInjector implements MembersInjector<SystemRepository> {
  /**
   * Read once per injectMembers call, before the second provider.
   */
  public final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  public final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider;

  public SystemRepository_MembersInjector(Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
    this.realAdvertListBeanGreenDaoProvider = realAdvertListBeanGreenDaoProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<SystemRepository> create(Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    return new SystemRepository_MembersInjector(allAdvertListBeanGreenDaoProvider, realAdvertListBeanGreenDaoProvider);
  }

  /**
   * Overwrites any stores already set; calling it twice leaves the instance with the results of
   * the later provider calls.
   */
  @Override
  public void injectMembers(SystemRepository instance) {
    injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    injectMRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoProvider.get());
  }

  /**
   * Assigns directly; the annotation names the Kotlin property this method writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.SystemRepository.mAllAdvertListBeanGreenDao")
  public static void injectMAllAdvertListBeanGreenDao(SystemRepository instance, AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
  }

  /**
   * Same as the setter above, for mRealAdvertListBeanGreenDao.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.SystemRepository.mRealAdvertListBeanGreenDao")
  public static void injectMRealAdvertListBeanGreenDao(SystemRepository instance, RealAdvertListBeanGreenDaoImpl mRealAdvertListBeanGreenDao) {
    instance.mRealAdvertListBeanGreenDao = mRealAdvertListBeanGreenDao;
  }
}
