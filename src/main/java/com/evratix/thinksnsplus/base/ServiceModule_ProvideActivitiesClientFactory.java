/*
 * Supplies the ActivitiesClient binding by passing the module and a Retrofit from its provider to
 * ServiceModule.provideActivitiesClient.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideActivitiesClientFactory implements Factory<ActivitiesClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideActivitiesClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivitiesClient get() {
    // Every get makes a fresh client from a fresh Retrofit lookup; keeping one shared instance is
    // left to whoever holds this factory.
    return provideActivitiesClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideActivitiesClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideActivitiesClientFactory(module, retrofitProvider);
  }

  public static ActivitiesClient provideActivitiesClient(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, since
    // this binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesClient(retrofit));
  }
}
