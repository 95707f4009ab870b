/*
 * Builds an UpLoadRepository from the ServiceManager that serviceManagerProvider gives. The
 * constructor call through newInstance is the only step, because the repository takes its common
 * client there and has no injected fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpLoadRepository_Factory implements Factory<UpLoadRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public UpLoadRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UpLoadRepository get() {
    // Returns a new repository on each call, built from the ServiceManager the provider returns at
    // that moment.
    return newInstance(serviceManagerProvider.get());
  }

  public static UpLoadRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new UpLoadRepository_Factory(serviceManagerProvider);
  }

  public static UpLoadRepository newInstance(ServiceManager serviceManager) {
    return new UpLoadRepository(serviceManager);
  }
}
