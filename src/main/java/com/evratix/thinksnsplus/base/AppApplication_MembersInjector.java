/*
 * Fills AppApplication's two @Inject repository fields: the constructor or create keeps one
 * provider per field, and injectMembers takes an instance from each and assigns it through the
 * static setters. AppApplication.onCreate subscribes to both repositories right after
 * appComponent.inject(this), so that injection has to run first.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  public final Provider<SystemRepository> mSystemRepositoryProvider;

  public final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public AppApplication_MembersInjector(Provider<SystemRepository> mSystemRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.mSystemRepositoryProvider = mSystemRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<SystemRepository> mSystemRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new AppApplication_MembersInjector(mSystemRepositoryProvider, mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // Each call asks both providers again, the system repository first; whether the same instance
    // comes back depends on how each provider is bound.
    injectMSystemRepository(instance, mSystemRepositoryProvider.get());
    injectMUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mSystemRepository")
  public static void injectMSystemRepository(AppApplication instance,
      SystemRepository mSystemRepository) {
    // Writes the package-visible field directly, so this can run without an injector instance.
    instance.mSystemRepository = mSystemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mUserInfoRepository")
  public static void injectMUserInfoRepository(AppApplication instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
