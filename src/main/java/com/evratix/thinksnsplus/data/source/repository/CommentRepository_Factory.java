/*
 * Builds a CommentRepository from a ServiceManager provider. The provider is only stored by create
 * or the constructor. It is asked when get runs, and its value goes to newInstance, which calls
 * the constructor and sets no fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public CommentRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CommentRepository get() {
    // Every get builds a new repository with its own client reference.
    return newInstance(serviceManagerProvider.get());
  }

  public static CommentRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new CommentRepository_Factory(serviceManagerProvider);
  }

  public static CommentRepository newInstance(ServiceManager serviceManager) {
    return new CommentRepository(serviceManager);
  }
}
