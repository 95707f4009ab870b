/*
 * Exposes the chapter-detail view from a ChapterDetailPresenterModule as a Factory. get() goes
 * through the static proxy, which calls the module method on every request and throws if it
 * returns null.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChapterDetailContract.View> {
  public final ChapterDetailPresenterModule module;

  public ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(
      ChapterDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterDetailContract.View get() {
    // No memoizing at this level; the component's DoubleCheck around the presenter keeps this from
    // running more than once per component.
    return proxyProvideContractView(module);
  }

  public static ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory create(ChapterDetailPresenterModule module) {
    return new ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /** Proxies {@link ChapterDetailPresenterModule#provideContractView$app_release()} with a null check. */
  public static ChapterDetailContract.View proxyProvideContractView(
      ChapterDetailPresenterModule instance) {
    // NullPointerException here means the module's view was null when the presenter was first
    // built.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
