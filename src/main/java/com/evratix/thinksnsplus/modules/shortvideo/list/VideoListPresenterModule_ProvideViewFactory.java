/*
 * Generated provider that returns the view held by a VideoListPresenterModule. It calls the module
 * again on each get().
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoListPresenterModule_ProvideViewFactory implements Factory<DynamicContract.View> {
  public final VideoListPresenterModule module;

  public VideoListPresenterModule_ProvideViewFactory(VideoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicContract.View get() {
    return provideView(module);
  }

  public static VideoListPresenterModule_ProvideViewFactory create(VideoListPresenterModule module) {
    return new VideoListPresenterModule_ProvideViewFactory(module);
  }

  public static DynamicContract.View provideView(VideoListPresenterModule instance) {
    // Throws a NullPointerException when the module returns null, since an unannotated @Provides
    // method may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
