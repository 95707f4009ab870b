/*
 * Supplies the QAClient binding by calling ServiceModule.provideQAClient with the held module and
 * a Retrofit from the provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideQAClientFactory implements Factory<QAClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideQAClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QAClient get() {
    // Each call yields a new proxy; a single shared instance depends on the holder.
    return provideQAClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideQAClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideQAClientFactory(module, retrofitProvider);
  }

  public static QAClient provideQAClient(ServiceModule instance, Retrofit retrofit) {
    // A null from the module throws a NullPointerException here rather than reaching a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideQAClient(retrofit));
  }
}
