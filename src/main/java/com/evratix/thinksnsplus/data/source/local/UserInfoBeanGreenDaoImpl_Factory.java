/*
 * Builds a UserInfoBeanGreenDaoImpl for injection. get() reads the Application from the held
 * provider and passes it to newInstance, which calls the constructor. It sets no fields
 * afterwards, so the constructor alone completes the object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public UserInfoBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserInfoBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static UserInfoBeanGreenDaoImpl newInstance(Application context) {
    return new UserInfoBeanGreenDaoImpl(context);
  }
}
