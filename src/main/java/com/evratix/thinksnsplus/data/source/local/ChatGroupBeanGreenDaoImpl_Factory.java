/*
 * Supplies ChatGroupBeanGreenDaoImpl to Dagger: create wraps a provider of the Application, and
 * get reads it and passes the result to newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatGroupBeanGreenDaoImpl_Factory implements Factory<ChatGroupBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public ChatGroupBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatGroupBeanGreenDaoImpl get() {
    // Builds a new store on every call; the stores still share the one static session held by
    // CommonCacheImpl.
    return newInstance(contextProvider.get());
  }

  public static ChatGroupBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new ChatGroupBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static ChatGroupBeanGreenDaoImpl newInstance(Application context) {
    return new ChatGroupBeanGreenDaoImpl(context);
  }
}
