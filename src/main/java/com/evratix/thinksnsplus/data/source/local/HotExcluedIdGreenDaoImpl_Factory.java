/*
 * Creates HotExcluedIdGreenDaoImpl for Dagger from the Application a held provider returns at each
 * get.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public HotExcluedIdGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    // No reuse: each call yields a new store, while all of them share one static session.
    return newInstance(contextProvider.get());
  }

  public static HotExcluedIdGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static HotExcluedIdGreenDaoImpl newInstance(Application context) {
    return new HotExcluedIdGreenDaoImpl(context);
  }
}
