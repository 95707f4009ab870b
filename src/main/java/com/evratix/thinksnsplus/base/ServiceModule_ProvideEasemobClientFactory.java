/*
 * Supplies the EasemobClient binding through ServiceModule.provideEasemobClient, using the held
 * module and a Retrofit from the provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.EasemobClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideEasemobClientFactory implements Factory<EasemobClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEasemobClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EasemobClient get() {
    // A new client on every call; sharing one instance depends on how the caller wraps this
    // factory.
    return provideEasemobClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideEasemobClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideEasemobClientFactory(module, retrofitProvider);
  }

  public static EasemobClient provideEasemobClient(ServiceModule instance, Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException, since the binding promises a
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideEasemobClient(retrofit));
  }
}
