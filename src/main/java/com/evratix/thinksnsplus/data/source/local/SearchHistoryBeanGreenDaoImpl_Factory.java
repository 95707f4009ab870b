/*
 * Gives Dagger SearchHistoryBeanGreenDaoImpl instances, each built from the Application the held
 * provider returns when get runs.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHistoryBeanGreenDaoImpl_Factory implements Factory<SearchHistoryBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public SearchHistoryBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryBeanGreenDaoImpl get() {
    // A new store per call; since saveHistoryData reads the whole table before writing, every
    // store sees keywords saved by the others.
    return newInstance(contextProvider.get());
  }

  public static SearchHistoryBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new SearchHistoryBeanGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Skips the provider.
   */
  public static SearchHistoryBeanGreenDaoImpl newInstance(Application context) {
    return new SearchHistoryBeanGreenDaoImpl(context);
  }
}
