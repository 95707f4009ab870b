/*
 * Dagger factory for the Gson binding. get goes through the static helper, which calls the
 * module's proGsonBuilder and rejects a null result.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HttpClientModule_ProGsonBuilderFactory implements Factory<Gson> {
  public final HttpClientModule module;

  public HttpClientModule_ProGsonBuilderFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proGsonBuilder(module);
  }

  public static HttpClientModule_ProGsonBuilderFactory create(HttpClientModule module) {
    return new HttpClientModule_ProGsonBuilderFactory(module);
  }

  public static Gson proGsonBuilder(HttpClientModule instance) {
    // The factory caches nothing. Each call runs proGsonBuilder, which builds a new Gson with HTML
    // escaping turned off.
    return Preconditions.checkNotNullFromProvides(instance.proGsonBuilder());
  }
}
