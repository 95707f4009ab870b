/*
 * Supplies the ImageLoader from ImageModule with no other inputs. get() calls the module's
 * provideImageLoader on every call, so this class does not enforce the single-instance rule of
 * @Singleton.
 */
package com.evratix.common.dagger.module;

import com.evratix.common.utils.imageloader.core.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public final ImageModule module;

  public ImageModule_ProvideImageLoaderFactory(ImageModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module);
  }

  public static ImageModule_ProvideImageLoaderFactory create(ImageModule module) {
    return new ImageModule_ProvideImageLoaderFactory(module);
  }

  public static ImageLoader provideImageLoader(ImageModule instance) {
    // A null loader from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
