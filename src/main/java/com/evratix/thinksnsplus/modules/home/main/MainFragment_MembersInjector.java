/*
 * Injects a MainFragment's SystemRepository field. The provider given to the constructor or to
 * create is kept, and each injectMembers call takes one value from it and hands that value to the
 * static setter.
 */
package com.evratix.thinksnsplus.modules.home.main;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  public final Provider<SystemRepository> mSystemRepositoryProvider;

  public MainFragment_MembersInjector(Provider<SystemRepository> mSystemRepositoryProvider) {
    this.mSystemRepositoryProvider = mSystemRepositoryProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<SystemRepository> mSystemRepositoryProvider) {
    return new MainFragment_MembersInjector(mSystemRepositoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectMSystemRepository(instance, mSystemRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package; other code can call
   * this static setter with an already-resolved repository.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.main.MainFragment.mSystemRepository")
  public static void injectMSystemRepository(MainFragment instance,
      SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }
}
