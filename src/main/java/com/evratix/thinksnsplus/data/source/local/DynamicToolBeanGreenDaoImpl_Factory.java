/*
 * Supplies DynamicToolBeanGreenDaoImpl to Dagger, built from the Application that the kept
 * provider returns whenever get runs.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    // Nothing is remembered between calls: each returns a new store, while the data sits in the
    // shared database behind CommonCacheImpl.
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider for later get calls.
   */
  public static DynamicToolBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static DynamicToolBeanGreenDaoImpl newInstance(Application context) {
    return new DynamicToolBeanGreenDaoImpl(context);
  }
}
