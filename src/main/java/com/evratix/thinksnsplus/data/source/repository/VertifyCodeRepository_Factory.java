/*
 * Builds a VertifyCodeRepository from a ServiceManager. The repository has no injected fields, so
 * get() needs nothing beyond the constructor call.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VertifyCodeRepository_Factory implements Factory<VertifyCodeRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public VertifyCodeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public VertifyCodeRepository get() {
    // The ServiceManager is taken from the provider on every get(), and every call builds a new
    // repository.
    return newInstance(serviceManagerProvider.get());
  }

  public static VertifyCodeRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new VertifyCodeRepository_Factory(serviceManagerProvider);
  }

  public static VertifyCodeRepository newInstance(ServiceManager serviceManager) {
    return new VertifyCodeRepository(serviceManager);
  }
}
