/*
 * Supplies the InfoClient binding from ServiceModule.provideInfoClient, given the held module and
 * a Retrofit from the provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.InfoClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideInfoClientFactory implements Factory<InfoClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInfoClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoClient get() {
    // Nothing is stored between calls; every get builds a new client from the current Retrofit.
    return provideInfoClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideInfoClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideInfoClientFactory(module, retrofitProvider);
  }

  public static InfoClient provideInfoClient(ServiceModule instance, Retrofit retrofit) {
    // A module method returning null ends in a NullPointerException here, not later at a call
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoClient(retrofit));
  }
}
