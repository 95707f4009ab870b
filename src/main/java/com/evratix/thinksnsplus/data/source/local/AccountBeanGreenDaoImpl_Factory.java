/*
 * Lets Dagger build AccountBeanGreenDaoImpl. get() takes the Application from the provider and
 * passes it to newInstance, which calls the constructor, so each get() returns a new object.
 * create() only wraps a provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountBeanGreenDaoImpl_Factory implements Factory<AccountBeanGreenDaoImpl> {
  public final Provider<Application> contextProvider;

  public AccountBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AccountBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new AccountBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static AccountBeanGreenDaoImpl newInstance(Application context) {
    return new AccountBeanGreenDaoImpl(context);
  }
}
