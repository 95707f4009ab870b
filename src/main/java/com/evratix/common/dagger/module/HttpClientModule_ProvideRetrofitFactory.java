/*
 * Builds the Retrofit instance for Dagger from three bindings: the OkHttpClient, the base HttpUrl
 * and the Gson. Each is fetched from its own provider and handed to the module's provideRetrofit.
 * The factory keeps the providers rather than their values, so nothing is fetched until get()
 * runs.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final HttpClientModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<HttpUrl> baseUrlProvider;

  public final Provider<Gson> gsonProvider;

  public HttpClientModule_ProvideRetrofitFactory(HttpClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so client, base URL and Gson are obtained in that
    // order; a provider that throws skips the ones after it.
    return provideRetrofit(module, clientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static HttpClientModule_ProvideRetrofitFactory create(HttpClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new HttpClientModule_ProvideRetrofitFactory(module, clientProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(HttpClientModule instance, OkHttpClient client, HttpUrl baseUrl, Gson gson) {
    // A null Retrofit from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, baseUrl, gson));
  }
}
