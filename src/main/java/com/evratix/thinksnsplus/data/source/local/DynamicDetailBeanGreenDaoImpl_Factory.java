/*
 * Builds DynamicDetailBeanGreenDaoImpl for Dagger: create keeps the given provider of the
 * Application, and get draws from it and calls newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    // The Application is fetched per call, so a store made later sees whatever the provider
    // returns then.
    return newInstance(contextProvider.get());
  }

  public static DynamicDetailBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Direct path that bypasses the provider.
   */
  public static DynamicDetailBeanGreenDaoImpl newInstance(Application context) {
    return new DynamicDetailBeanGreenDaoImpl(context);
  }
}
