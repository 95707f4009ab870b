/*
 * Creates DigedBeanGreenDaoImpl for Dagger from a held provider of the Application, read again on
 * every get.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public DigedBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    // No instance is kept, so two calls return two stores, both over the same shared table.
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; nothing is read from it yet.
   */
  public static DigedBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new DigedBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static DigedBeanGreenDaoImpl newInstance(Application context) {
    return new DigedBeanGreenDaoImpl(context);
  }
}
