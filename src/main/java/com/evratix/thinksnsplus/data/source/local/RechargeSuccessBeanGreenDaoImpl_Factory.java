/*
 * Supplies RechargeSuccessBeanGreenDaoImpl to Dagger: the provider given to create is read on
 * every get, and its Application goes to newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    // Builds a new store each time; the records stay in the shared database, not in the store
    // object.
    return newInstance(contextProvider.get());
  }

  public static RechargeSuccessBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static RechargeSuccessBeanGreenDaoImpl newInstance(Application context) {
    return new RechargeSuccessBeanGreenDaoImpl(context);
  }
}
