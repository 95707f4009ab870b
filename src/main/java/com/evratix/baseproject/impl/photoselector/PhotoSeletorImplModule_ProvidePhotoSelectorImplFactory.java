/*
 * Wraps PhotoSeletorImplModule as a Factory of PhotoSelectorImpl. Both get and the static
 * providePhotoSelectorImpl call the module's provides method, so each call yields a new selector
 * built from the module's listener, fragment and cut.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory implements Factory<PhotoSelectorImpl> {
  public final PhotoSeletorImplModule module;

  public PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(PhotoSeletorImplModule module) {
    this.module = module;
  }

  @Override
  public PhotoSelectorImpl get() {
    return providePhotoSelectorImpl(module);
  }

  public static PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory create(PhotoSeletorImplModule module) {
    return new PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(module);
  }

  public static PhotoSelectorImpl providePhotoSelectorImpl(PhotoSeletorImplModule instance) {
    // The module's method always returns a new object, so this null check never fails here.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoSelectorImpl());
  }
}
