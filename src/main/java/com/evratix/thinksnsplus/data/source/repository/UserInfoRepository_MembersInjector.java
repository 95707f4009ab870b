/*
 * Sets the AuthRepository field of a UserInfoRepository that already exists. It can do this
 * through an injector object that holds a provider, or through the static setter that the
 * repository's factory calls after the constructor. injectMembers asks the provider on every call,
 * so whether instances share one AuthRepository depends on that provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of a UserInfoRepository that already exists.
 */
@DaggerGenerated
public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepository_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<UserInfoRepository> create(Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepository_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    injectMAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The field is assigned directly, so it must
   * be reachable from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.UserInfoRepository.mAuthRepository")
  public static void injectMAuthRepository(UserInfoRepository instance, AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }
}
