/*
 * Supplies the LegalCaseClient binding through ServiceModule.provideLegalCaseClient, fed with the
 * held module and a Retrofit from the provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.LegalCaseClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideLegalCaseClientFactory implements Factory<LegalCaseClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideLegalCaseClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegalCaseClient get() {
    // Builds anew on every call; the module's @Singleton takes effect only where the factory is
    // wrapped.
    return provideLegalCaseClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideLegalCaseClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideLegalCaseClientFactory(module, retrofitProvider);
  }

  public static LegalCaseClient provideLegalCaseClient(ServiceModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException if the module ever returns null, since this binding may
    // not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalCaseClient(retrofit));
  }
}
