/*
 * Supplies the DynamicClient binding by calling ServiceModule.provideDynamicClient with the held
 * module and a Retrofit from the provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.DynamicClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideDynamicClientFactory implements Factory<DynamicClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDynamicClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicClient get() {
    // The Retrofit is fetched on each call, not at construction, so the factory can be built
    // before Retrofit exists.
    return provideDynamicClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideDynamicClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDynamicClientFactory(module, retrofitProvider);
  }

  public static DynamicClient provideDynamicClient(ServiceModule instance, Retrofit retrofit) {
    // The static form lets callers skip the factory object; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicClient(retrofit));
  }
}
