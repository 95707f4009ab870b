/*
 * Dagger factory for WalletClient. get() asks its Retrofit provider for an instance and passes it
 * to the static provideWalletClient, which calls the module's method and rejects a null result.
 * create() builds the same factory as the constructor.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideWalletClientFactory implements Factory<WalletClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWalletClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletClient get() {
    // The Retrofit is requested on each get() rather than when the factory is built, so building
    // the factory never builds Retrofit.
    return provideWalletClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideWalletClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWalletClientFactory(module, retrofitProvider);
  }

  public static WalletClient provideWalletClient(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null WalletClient.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletClient(retrofit));
  }
}
