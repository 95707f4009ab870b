/*
 * Builds a BaseRewardRepository by taking one ServiceManager and one UserInfoRepository from its
 * providers and passing both to the constructor. No field is set after construction, because the
 * repository takes everything through its constructor. create and the constructor only keep the
 * providers; nothing is fetched until get runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRewardRepository_Factory implements Factory<BaseRewardRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BaseRewardRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public BaseRewardRepository get() {
    // Each get asks both providers again and builds a new repository, whose constructor reads the
    // circle and wallet clients from that ServiceManager at once.
    return newInstance(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static BaseRewardRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BaseRewardRepository_Factory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  public static BaseRewardRepository newInstance(ServiceManager serviceManager,
      UserInfoRepository userInfoRepository) {
    return new BaseRewardRepository(serviceManager, userInfoRepository);
  }
}
