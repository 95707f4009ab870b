/*
 * Gives Dagger FollowFansBeanGreenDaoImpl instances: create wraps a provider of the Application,
 * get draws from it, and newInstance does the building.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowFansBeanGreenDaoImpl_Factory implements Factory<FollowFansBeanGreenDaoImpl> {
  /**
   * Read at each get, never at creation.
   */
  public final Provider<Application> contextProvider;

  public FollowFansBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowFansBeanGreenDaoImpl get() {
    // Every call makes a new store; all of them reach the same static session in CommonCacheImpl.
    return newInstance(contextProvider.get());
  }

  public static FollowFansBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new FollowFansBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static FollowFansBeanGreenDaoImpl newInstance(Application context) {
    return new FollowFansBeanGreenDaoImpl(context);
  }
}
