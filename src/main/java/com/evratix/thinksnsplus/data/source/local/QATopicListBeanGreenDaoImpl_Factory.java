/*
 * Lets Dagger build QATopicListBeanGreenDaoImpl: create keeps a provider of the Application, get
 * reads it afresh, and newInstance calls the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicListBeanGreenDaoImpl_Factory implements Factory<QATopicListBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public QATopicListBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QATopicListBeanGreenDaoImpl get() {
    // Each call gives a separate store; their rows still sit in the one database opened by
    // CommonCacheImpl.
    return newInstance(contextProvider.get());
  }

  public static QATopicListBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new QATopicListBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static QATopicListBeanGreenDaoImpl newInstance(Application context) {
    return new QATopicListBeanGreenDaoImpl(context);
  }
}
