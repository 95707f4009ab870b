/*
 * Builds a KownledgeRepository from a ServiceManager provider. The repository's constructor reads
 * its KownledgeClient from that ServiceManager, so the client is fixed for the life of each
 * instance. create and the constructor only store the provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeRepository_Factory implements Factory<KownledgeRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public KownledgeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public KownledgeRepository get() {
    // Each get asks the provider again and returns a new repository.
    return newInstance(serviceManagerProvider.get());
  }

  public static KownledgeRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new KownledgeRepository_Factory(serviceManagerProvider);
  }

  public static KownledgeRepository newInstance(ServiceManager serviceManager) {
    return new KownledgeRepository(serviceManager);
  }
}
