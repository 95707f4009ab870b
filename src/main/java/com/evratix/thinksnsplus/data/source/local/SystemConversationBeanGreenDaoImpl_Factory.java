/*
 * Supplies SystemConversationBeanGreenDaoImpl to Dagger, built from whatever Application the held
 * provider returns at each get.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    // Nothing is kept between calls, so every call yields a new store; all of them read and write
    // through the one static session in CommonCacheImpl.
    return newInstance(contextProvider.get());
  }

  public static SystemConversationBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static SystemConversationBeanGreenDaoImpl newInstance(Application context) {
    return new SystemConversationBeanGreenDaoImpl(context);
  }
}
