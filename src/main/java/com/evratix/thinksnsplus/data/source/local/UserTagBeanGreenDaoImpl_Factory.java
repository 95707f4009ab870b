/*
 * Builds a UserTagBeanGreenDaoImpl for injection. get() reads the Application from the held
 * provider and passes it to newInstance, which calls the constructor. The tag-category factory
 * also asks for this class to fill its field.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserTagBeanGreenDaoImpl_Factory implements Factory<UserTagBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public UserTagBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserTagBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserTagBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new UserTagBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static UserTagBeanGreenDaoImpl newInstance(Application context) {
    return new UserTagBeanGreenDaoImpl(context);
  }
}
