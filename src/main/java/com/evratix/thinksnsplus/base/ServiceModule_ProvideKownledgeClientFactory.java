/*
 * Supplies the KownledgeClient binding by passing the held module and the provider's Retrofit to
 * ServiceModule.provideKownledgeClient.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideKownledgeClientFactory implements Factory<KownledgeClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideKownledgeClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KownledgeClient get() {
    // The Retrofit lookup happens per call, so each get returns a fresh proxy unless the holder
    // caches it.
    return provideKownledgeClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideKownledgeClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideKownledgeClientFactory(module, retrofitProvider);
  }

  public static KownledgeClient provideKownledgeClient(ServiceModule instance, Retrofit retrofit) {
    // The static helper serves callers without a factory object and throws a NullPointerException
    // on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideKownledgeClient(retrofit));
  }
}
