/*
 * Wraps ChooseAudioListPresenterModule as a Provider of the audio list view for
 * DaggerChooseAudioListPresenterComponent. It holds the module passed to create and defers to the
 * static provideContractView on each get().
 */
package com.evratix.thinksnsplus.modules.editor.audio;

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
public final class ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChooseAudioListContract.View> {
  public final ChooseAudioListPresenterModule module;

  public ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(
      ChooseAudioListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseAudioListContract.View get() {
    return provideContractView(module);
  }

  public static ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory create(
      ChooseAudioListPresenterModule module) {
    return new ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module's
  // provideContractView$app_release returns null, so a null view fails before any presenter is
  // constructed with it.
  public static ChooseAudioListContract.View provideContractView(
      ChooseAudioListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
