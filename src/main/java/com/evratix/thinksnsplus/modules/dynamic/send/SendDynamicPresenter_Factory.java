/*
 * Builds a SendDynamicPresenter for Dagger: the constructor takes the view, the ServiceManager and
 * the GreenDao helper, and the application and BaseDynamicRepository are then set on the new
 * object. Each get() makes a new presenter and calls each of the five providers once.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendDynamicPresenter_Factory implements Factory<SendDynamicPresenter> {
  public final Provider<SendDynamicContract.View> rootViewProvider;

  public final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Not a constructor argument; get() uses it only for member injection.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Supplies the repository that injectBaseDynamicRepository sets after construction.
   */
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  public SendDynamicPresenter_Factory(Provider<SendDynamicContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
  }

  @Override
  public SendDynamicPresenter get() {
    SendDynamicPresenter instance = newInstance(rootViewProvider.get(), serviceManagerProvider.get(), sendDynamicDataBeanV2GreenDaoProvider.get());
    // Member injection happens after the constructor, so these values are unset while the
    // constructor runs; the application goes in before injectSetup is called.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static SendDynamicPresenter_Factory create(Provider<SendDynamicContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider) {
    // Only stores the providers; nothing is built until get().
    return new SendDynamicPresenter_Factory(rootViewProvider, serviceManagerProvider, applicationProvider, baseDynamicRepositoryProvider, sendDynamicDataBeanV2GreenDaoProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here lacks the application and repository that
   * get() injects.
   */
  public static SendDynamicPresenter newInstance(SendDynamicContract.View rootView,
      ServiceManager serviceManager, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao) {
    return new SendDynamicPresenter(rootView, serviceManager, sendDynamicDataBeanV2GreenDao);
  }
}
