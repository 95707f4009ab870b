/*
 * Produces FeedTypeGreenDaoImpl instances for Dagger from a held provider of the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public FeedTypeGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    // Reads the provider on every call and builds a new store; no instance is reused here.
    return newInstance(contextProvider.get());
  }

  public static FeedTypeGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new FeedTypeGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Builds the store straight from an Application.
   */
  public static FeedTypeGreenDaoImpl newInstance(Application context) {
    return new FeedTypeGreenDaoImpl(context);
  }
}
