/*
 * Builds a TopDynamicBeanGreenDaoImpl for injection. get() reads the Application from the held
 * provider and passes it to newInstance, which calls the constructor. Unlike the tag-category
 * factory, it sets no fields afterwards, so the constructor alone completes the object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TopDynamicBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new TopDynamicBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static TopDynamicBeanGreenDaoImpl newInstance(Application context) {
    return new TopDynamicBeanGreenDaoImpl(context);
  }
}
