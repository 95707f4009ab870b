/*
 * Lets Dagger obtain CircleListBeanGreenDaoImpl, either through get, which asks the held provider
 * for the Application, or directly through newInstance with an Application in hand.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public CircleListBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    // Each call returns a new store; its data lives in the shared database, not in the instance.
    return newInstance(contextProvider.get());
  }

  public static CircleListBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static CircleListBeanGreenDaoImpl newInstance(Application context) {
    return new CircleListBeanGreenDaoImpl(context);
  }
}
