package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserInfoRepository and sets the AuthRepository it keeps the login with.
 */
@DaggerGenerated
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UserInfoRepository get() {
    // The constructor runs first; the fields are set on the finished instance, in the order
    // of UserInfoRepository_MembersInjector.injectMembers.
    UserInfoRepository instance = newInstance(serviceManagerProvider.get());
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  public static UserInfoRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepository_Factory(serviceManagerProvider, authRepositoryProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay unset.
   */
  public static UserInfoRepository newInstance(ServiceManager serviceManager) {
    return new UserInfoRepository(serviceManager);
  }
}
