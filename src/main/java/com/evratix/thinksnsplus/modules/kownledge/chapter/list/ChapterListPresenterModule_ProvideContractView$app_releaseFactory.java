/*
 * Wraps the chapter list module's view-providing method as a Dagger Factory, so a component can
 * ask for the contract view through a Provider.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<ChapterListContract.View> {
  public final ChapterListPresenterModule module;

  public ChapterListPresenterModule_ProvideContractView$app_releaseFactory(
      ChapterListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterListContract.View get() {
    return provideContractView(module);
  }

  public static ChapterListPresenterModule_ProvideContractView$app_releaseFactory create(
      ChapterListPresenterModule module) {
    return new ChapterListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ChapterListContract.View provideContractView(ChapterListPresenterModule module) {
    // The module must not return null here; Preconditions.checkNotNullFromProvides throws a
    // NullPointerException instead of handing null to the presenter's constructor.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
