/*
 * Builds a CaseRepository from a ServiceManager provider. create or the constructor only stores
 * the provider. get asks it for a ServiceManager and passes that to newInstance, which runs the
 * constructor and sets no injected field.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CaseRepository_Factory implements Factory<CaseRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public CaseRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CaseRepository get() {
    // One provider call and one new repository for each get.
    return newInstance(serviceManagerProvider.get());
  }

  public static CaseRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new CaseRepository_Factory(serviceManagerProvider);
  }

  public static CaseRepository newInstance(ServiceManager serviceManager) {
    return new CaseRepository(serviceManager);
  }
}
