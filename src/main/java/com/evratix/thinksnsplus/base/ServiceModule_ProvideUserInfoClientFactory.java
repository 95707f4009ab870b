/*
 * Supplies the UserInfoClient binding by calling ServiceModule.provideUserInfoClient with the held
 * module and a Retrofit from the provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideUserInfoClientFactory implements Factory<UserInfoClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserInfoClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoClient get() {
    // Nothing is cached between calls; keeping one shared client is up to whoever holds this
    // factory.
    return provideUserInfoClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserInfoClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserInfoClientFactory(module, retrofitProvider);
  }

  public static UserInfoClient provideUserInfoClient(ServiceModule instance, Retrofit retrofit) {
    // The static form is usable without a factory object and rejects a null from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoClient(retrofit));
  }
}
