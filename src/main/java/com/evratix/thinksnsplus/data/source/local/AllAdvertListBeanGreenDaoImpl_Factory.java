/*
 * Hands Dagger AllAdvertListBeanGreenDaoImpl instances, each built from the Application that the
 * held provider returns at the moment get is called.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllAdvertListBeanGreenDaoImpl_Factory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public AllAdvertListBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    // Nothing is cached here, so every get call builds a fresh store; reuse can only come from
    // whoever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static AllAdvertListBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new AllAdvertListBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static AllAdvertListBeanGreenDaoImpl newInstance(Application context) {
    return new AllAdvertListBeanGreenDaoImpl(context);
  }
}
