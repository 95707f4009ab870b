/*
 * Wraps TSEditorPresenterModule as a Provider of the editor view, so the component can pass the
 * view to the presenter factory. Each get() asks the module again and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.editor;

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
public final class TSEditorPresenterModule_ProvideContractView$app_releaseFactory implements Factory<TSEditorContract.View> {
  public final TSEditorPresenterModule module;

  public TSEditorPresenterModule_ProvideContractView$app_releaseFactory(TSEditorPresenterModule module) {
    this.module = module;
  }

  @Override
  public TSEditorContract.View get() {
    return provideContractView(module);
  }

  public static TSEditorPresenterModule_ProvideContractView$app_releaseFactory create(
      TSEditorPresenterModule module) {
    return new TSEditorPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  // The static form lets a caller that already has the module get the view without a factory.
  // checkNotNullFromProvides throws NullPointerException if provideContractView$app_release
  // returns null.
  public static TSEditorContract.View provideContractView(TSEditorPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
