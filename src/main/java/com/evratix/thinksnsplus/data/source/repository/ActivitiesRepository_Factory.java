/*
 * Supplies ActivitiesRepository instances for Dagger; the factory holds a ServiceManager provider,
 * and create() wraps one into a factory.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesRepository_Factory implements Factory<ActivitiesRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Only stores the provider; no ServiceManager is obtained until get().
   */
  public ActivitiesRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ActivitiesRepository get() {
    // Each call asks the provider again and constructs a new repository, so two calls never return
    // the same instance.
    return newInstance(serviceManagerProvider.get());
  }

  public static ActivitiesRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ActivitiesRepository_Factory(serviceManagerProvider);
  }

  public static ActivitiesRepository newInstance(ServiceManager serviceManager) {
    return new ActivitiesRepository(serviceManager);
  }
}
