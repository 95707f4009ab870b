/*
 * Builds the OkHttpClient for Dagger from two inputs, a Cache and an Interceptor. On every get()
 * each is fetched from its own provider and passed to the module's provideClient. The static
 * create and provideClient methods can be used without an instance of this class.
 */
package com.evratix.common.dagger.module;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final HttpClientModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<Interceptor> interceptProvider;

  public HttpClientModule_ProvideClientFactory(HttpClientModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Cache is obtained before the Interceptor; a
    // failure building the Cache ends the call before any Interceptor is requested.
    return provideClient(module, cacheProvider.get(), interceptProvider.get());
  }

  public static HttpClientModule_ProvideClientFactory create(HttpClientModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptProvider) {
    return new HttpClientModule_ProvideClientFactory(module, cacheProvider, interceptProvider);
  }

  public static OkHttpClient provideClient(HttpClientModule instance, Cache cache, Interceptor intercept) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(cache, intercept));
  }
}
