/*
 * Supplies the cache File to Dagger from the Application. get() fetches the application from its
 * provider and hands it to the module's provideCacheFile, and a null result is rejected.
 */
package com.evratix.common.dagger.module;

import android.app.Application;
import java.io.File;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideCacheFileFactory implements Factory<File> {
  public final HttpClientModule module;

  public final Provider<Application> applicationProvider;

  public HttpClientModule_ProvideCacheFileFactory(HttpClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The application is fetched on each call and passed straight through; nothing is stored here.
    return provideCacheFile(module, applicationProvider.get());
  }

  public static HttpClientModule_ProvideCacheFileFactory create(HttpClientModule module, Provider<Application> applicationProvider) {
    return new HttpClientModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  public static File provideCacheFile(HttpClientModule instance, Application application) {
    // A null from provideCacheFile fails here as a NullPointerException, rather than travelling on
    // as a null File.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFile(application));
  }
}
