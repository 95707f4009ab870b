/*
 * Builds MessageReviewRepository objects. get() creates one from a ServiceManager through
 * newInstance, then writes the UserInfoRepository from its provider straight into the lateinit
 * property, which Kotlin exposes to Java as a public field.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageReviewRepository and sets the UserInfoRepository it keeps.
 */
@DaggerGenerated
public final class MessageReviewRepository_Factory implements Factory<MessageReviewRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MessageReviewRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MessageReviewRepository get() {
    MessageReviewRepository instance = newInstance(serviceManagerProvider.get());
    // Set only after the constructor returns. Reading mUserInfoRepository in Kotlin before this
    // throws UninitializedPropertyAccessException, so the constructor must not touch it.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    return instance;
  }

  /**
   * Only stores the providers; nothing is read or built until get().
   */
  public static MessageReviewRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MessageReviewRepository_Factory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * Runs only the constructor, leaving mUserInfoRepository uninitialized.
   */
  public static MessageReviewRepository newInstance(ServiceManager serviceManager) {
    return new MessageReviewRepository(serviceManager);
  }
}
