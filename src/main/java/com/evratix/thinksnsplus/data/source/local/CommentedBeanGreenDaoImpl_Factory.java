/*
 * Provides CommentedBeanGreenDaoImpl for injection: the provider given to create is kept and read
 * on every get, so each store gets the Application current at that call.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public CommentedBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CommentedBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new CommentedBeanGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Skips the provider and builds the store straight from the given Application.
   */
  public static CommentedBeanGreenDaoImpl newInstance(Application context) {
    return new CommentedBeanGreenDaoImpl(context);
  }
}
