/*
 * Supplies GoodsCategoriesBeanGreenDaoImpl to Dagger by reading a held provider of the Application
 * on each get and passing it to newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsCategoriesBeanGreenDaoImpl_Factory implements Factory<GoodsCategoriesBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public GoodsCategoriesBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDaoImpl get() {
    // A new store per call; the categories themselves live in the shared database, so every store
    // sees the same rows.
    return newInstance(contextProvider.get());
  }

  public static GoodsCategoriesBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new GoodsCategoriesBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static GoodsCategoriesBeanGreenDaoImpl newInstance(Application context) {
    return new GoodsCategoriesBeanGreenDaoImpl(context);
  }
}
