/*
 * Supplies the ShopClient binding by passing the held module and the provider's Retrofit to
 * ServiceModule.provideShopClient.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ShopClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideShopClientFactory implements Factory<ShopClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideShopClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopClient get() {
    // The Retrofit is looked up per call, so every get builds a separate client unless the holder
    // caches it.
    return provideShopClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideShopClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideShopClientFactory(module, retrofitProvider);
  }

  public static ShopClient provideShopClient(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopClient(retrofit));
  }
}
