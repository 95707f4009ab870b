/*
 * Dagger factory that gets the view out of DynamicDetailPresenterModule. get delegates to the
 * static proxy on each call, so every call asks the module again. The module keeps one view, so
 * the same object comes back each time.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory implements Factory<DynamicDetailContract.View> {
  public final DynamicDetailPresenterModule module;

  public DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory(DynamicDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicDetailContract.View get() {
    return proxyProvideDynamicDetailContractView(module);
  }

  /**
   * create only wraps the module; nothing is read from it until get is called.
   */
  public static DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory create(DynamicDetailPresenterModule module) {
    return new DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory(module);
  }

  public static DynamicDetailContract.View proxyProvideDynamicDetailContractView(DynamicDetailPresenterModule instance) {
    // The module's provides method must not return null. checkNotNullFromProvides throws here
    // instead of passing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicDetailContractView());
  }
}
