/*
 * Turns a provider of the Application into DynamicCommentBeanGreenDaoImpl instances for Dagger;
 * get reads the provider each time and hands the result to newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    // Gives a new store on each call; they all share the static session in CommonCacheImpl, so
    // their writes meet in one database.
    return newInstance(contextProvider.get());
  }

  public static DynamicCommentBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static DynamicCommentBeanGreenDaoImpl newInstance(Application context) {
    return new DynamicCommentBeanGreenDaoImpl(context);
  }
}
