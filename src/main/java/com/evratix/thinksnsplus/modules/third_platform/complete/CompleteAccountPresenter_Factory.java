/*
 * Dagger-generated factory that builds a CompleteAccountPresenter. It constructs the presenter
 * with the view, then injects the inherited members in a fixed order: the application, then the
 * base setup call, then the base dynamic repository, and last the presenter's own three fields.
 * Each get creates a new presenter from fresh provider reads.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteAccountPresenter_Factory implements Factory<CompleteAccountPresenter> {
  public final Provider<CompleteAccountContract.View> rootViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public CompleteAccountPresenter_Factory(Provider<CompleteAccountContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
  }

  @Override
  public CompleteAccountPresenter get() {
    // Only the view goes through the constructor; every other dependency arrives after
    // construction, so the constructor cannot use any of them.
    CompleteAccountPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes no provider value and runs after the application is set but before any
    // repository is, so anything it reads from the presenter sees the application and not yet the
    // repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These direct writes work because the three @Inject fields are package-private and this
    // factory sits in the same package; making them private would break it.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    instance.mAuthRepository = authRepositoryProvider.get();
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoProvider.get();
    return instance;
  }

  public static CompleteAccountPresenter_Factory create(
      Provider<CompleteAccountContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider) {
    return new CompleteAccountPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, authRepositoryProvider, userInfoBeanGreenDaoProvider);
  }

  /**
   * Builds a bare presenter with no members injected.
   */
  public static CompleteAccountPresenter newInstance(CompleteAccountContract.View rootView) {
    return new CompleteAccountPresenter(rootView);
  }
}
