/*
 * Builds a ShopRepository from the ServiceManager that serviceManagerProvider gives; get() does
 * nothing beyond the constructor call in newInstance, and this factory sets no fields afterwards.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public ShopRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ShopRepository get() {
    // Reads the provider on every call and returns a new repository each time.
    return newInstance(serviceManagerProvider.get());
  }

  /**
   * Stores the provider without reading it.
   */
  public static ShopRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ShopRepository_Factory(serviceManagerProvider);
  }

  public static ShopRepository newInstance(ServiceManager serviceManager) {
    return new ShopRepository(serviceManager);
  }
}
