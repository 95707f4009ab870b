/*
 * Builds SystemRepository objects in two steps. newInstance runs the constructor with a
 * ServiceManager and the Application, then get() sets both advert stores through the static
 * setters of SystemRepository_MembersInjector. The four providers are held from create() until
 * get() reads each of them once per call.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SystemRepository and sets its two advert stores.
 */
@DaggerGenerated
public final class SystemRepository_Factory implements Factory<SystemRepository> {
  /**
   * Read at construction, where the repository takes its common client from the ServiceManager at
   * once.
   */
  public final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Becomes the repository's context for saving fetched settings to the shared preferences.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Source of the store that getAllAdvertInfo clears and refills and that getBootAdvert reads.
   */
  public final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  /**
   * Source of the store that getAllAdvertInfo refills with the adverts of every space.
   */
  public final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider;

  public SystemRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
    this.realAdvertListBeanGreenDaoProvider = realAdvertListBeanGreenDaoProvider;
  }

  @Override
  public SystemRepository get() {
    // The constructor runs first; the fields are set on the finished instance, in the order
    // of SystemRepository_MembersInjector.injectMembers.
    SystemRepository instance = newInstance(serviceManagerProvider.get(), applicationProvider.get());
    // Until both setters have run, getAllAdvertInfo or getBootAdvert would throw
    // UninitializedPropertyAccessException on the lateinit fields.
    SystemRepository_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    SystemRepository_MembersInjector.injectMRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  /**
   * The parameter order matches the constructor and is also the order in which get() reads the
   * providers.
   */
  public static SystemRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    return new SystemRepository_Factory(serviceManagerProvider, applicationProvider, allAdvertListBeanGreenDaoProvider, realAdvertListBeanGreenDaoProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay unset.
   */
  public static SystemRepository newInstance(ServiceManager serviceManager, Application application) {
    return new SystemRepository(serviceManager, application);
  }
}
