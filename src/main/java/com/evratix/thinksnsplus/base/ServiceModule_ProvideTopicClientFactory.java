/*
 * Supplies the CircleClient binding through ServiceModule.provideTopicClient; the class name
 * follows that method's name, not the returned type.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CircleClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideTopicClientFactory implements Factory<CircleClient> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTopicClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleClient get() {
    // Every call runs the module method again and returns a new proxy over the current Retrofit.
    return provideTopicClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTopicClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTopicClientFactory(module, retrofitProvider);
  }

  public static CircleClient provideTopicClient(ServiceModule instance, Retrofit retrofit) {
    // A null result from the module throws a NullPointerException, as the binding is not
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicClient(retrofit));
  }
}
