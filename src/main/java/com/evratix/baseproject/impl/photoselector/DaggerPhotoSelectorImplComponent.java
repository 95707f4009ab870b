/*
 * Builds the photo-selector component from one PhotoSeletorImplModule. The builder takes the
 * module, and build checks that it was set. The component keeps the module so that each
 * photoSelectorImpl call can pass it to the factory's static method, which calls the module's
 * provides method.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  public final PhotoSeletorImplModule photoSeletorImplModule;

  // Reference to this component instance
  public final DaggerPhotoSelectorImplComponent component = this;

  // Only the builder calls this, and only after build has checked the module, so the field is
  // never null.
  private DaggerPhotoSelectorImplComponent(PhotoSeletorImplModule photoSeletorImplModuleParam) {
    this.photoSeletorImplModule = photoSeletorImplModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped: every call asks the module for a new selector.
  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    return PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory.providePhotoSelectorImpl(photoSeletorImplModule);
  }

  public static final class Builder {
    public PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      // A null module throws NullPointerException here at once, rather than later at build.
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }

    // The module has no default constructor, so build throws IllegalStateException without it.
    public PhotoSelectorImplComponent build() {
      Preconditions.checkBuilderRequirement(photoSeletorImplModule, PhotoSeletorImplModule.class);
      return new DaggerPhotoSelectorImplComponent(photoSeletorImplModule);
    }
  }
}
