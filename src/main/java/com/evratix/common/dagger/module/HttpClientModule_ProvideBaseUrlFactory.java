/*
 * Dagger factory for the base HttpUrl binding. get passes the module to the static provideBaseUrl,
 * which returns the module's stored URL and rejects null.
 */
package com.evratix.common.dagger.module;

import okhttp3.HttpUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HttpClientModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  public final HttpClientModule module;

  public HttpClientModule_ProvideBaseUrlFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static HttpClientModule_ProvideBaseUrlFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(HttpClientModule instance) {
    // Returns the URL parsed once when the module was built, so repeated calls give the same
    // object.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
