/*
 * Builds a PasswordRepository from the ServiceManager that serviceManagerProvider supplies; the
 * repository has no injected fields, so get() is only the constructor call through newInstance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordRepository_Factory implements Factory<PasswordRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public PasswordRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PasswordRepository get() {
    // Reads the provider on every call and builds a new repository each time.
    return newInstance(serviceManagerProvider.get());
  }

  /**
   * Only stores the provider; it is first read in get().
   */
  public static PasswordRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new PasswordRepository_Factory(serviceManagerProvider);
  }

  public static PasswordRepository newInstance(ServiceManager serviceManager) {
    return new PasswordRepository(serviceManager);
  }
}
