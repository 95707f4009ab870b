/*
 * Supplies the Interceptor from the module alone. It needs no other binding, so the factory holds
 * only the module.
 */
package com.evratix.common.dagger.module;

import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HttpClientModule_ProvideInterceptFactory implements Factory<Interceptor> {
  public final HttpClientModule module;

  public HttpClientModule_ProvideInterceptFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each call runs the module's provideIntercept again, and a null result is rejected with a
    // NullPointerException.
    return provideIntercept(module);
  }

  public static HttpClientModule_ProvideInterceptFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideInterceptFactory(module);
  }

  public static Interceptor provideIntercept(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntercept());
  }
}
