/*
 * Turns a provider of the Application into SendDynamicDataBeanV2GreenDaoImpl instances for Dagger;
 * get reads the provider and hands its result to newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendDynamicDataBeanV2GreenDaoImpl_Factory implements Factory<SendDynamicDataBeanV2GreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public SendDynamicDataBeanV2GreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SendDynamicDataBeanV2GreenDaoImpl get() {
    // Builds a new store every time; all stores reach the same static session, so rows saved by
    // one are loaded by the others.
    return newInstance(contextProvider.get());
  }

  public static SendDynamicDataBeanV2GreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new SendDynamicDataBeanV2GreenDaoImpl_Factory(contextProvider);
  }

  public static SendDynamicDataBeanV2GreenDaoImpl newInstance(Application context) {
    return new SendDynamicDataBeanV2GreenDaoImpl(context);
  }
}
