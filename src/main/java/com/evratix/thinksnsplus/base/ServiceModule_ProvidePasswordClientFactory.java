/*
 * Supplies the PasswordClient binding by handing the held module and the provider's Retrofit to
 * ServiceModule.providePasswordClient.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.PasswordClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvidePasswordClientFactory implements Factory<PasswordClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePasswordClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordClient get() {
    // No instance is kept: each get calls the module again and returns a new proxy.
    return providePasswordClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePasswordClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePasswordClientFactory(module, retrofitProvider);
  }

  public static PasswordClient providePasswordClient(ServiceModule instance, Retrofit retrofit) {
    // Guards the module's result, so a null return throws a NullPointerException instead of being
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordClient(retrofit));
  }
}
