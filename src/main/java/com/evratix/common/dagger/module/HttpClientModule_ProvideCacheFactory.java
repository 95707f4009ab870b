/*
 * Supplies the OkHttp Cache to Dagger. get() first asks cacheFileProvider for the cache directory,
 * then passes that File to the module's provideCache, and the result goes through a null check.
 */
package com.evratix.common.dagger.module;

import java.io.File;
import okhttp3.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideCacheFactory implements Factory<Cache> {
  public final HttpClientModule module;

  public final Provider<File> cacheFileProvider;

  public HttpClientModule_ProvideCacheFactory(HttpClientModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // The File provider is asked again on every call, and this factory keeps no Cache of its own.
    return provideCache(module, cacheFileProvider.get());
  }

  public static HttpClientModule_ProvideCacheFactory create(HttpClientModule module, Provider<File> cacheFileProvider) {
    return new HttpClientModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  public static Cache provideCache(HttpClientModule instance, File cacheFile) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(cacheFile));
  }
}
