/*
 * Dagger factory for the likes list view. get goes through the static proxy on every call, and
 * create only wraps the module without reading it. The module's view is therefore first asked for
 * when the presenter is built.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DigListPresenterModule_ProvideDigListContractViewFactory implements Factory<DigListContract.View> {
  public final DigListPresenterModule module;

  public DigListPresenterModule_ProvideDigListContractViewFactory(DigListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DigListContract.View get() {
    return proxyProvideDigListContractView(module);
  }

  public static DigListPresenterModule_ProvideDigListContractViewFactory create(DigListPresenterModule module) {
    return new DigListPresenterModule_ProvideDigListContractViewFactory(module);
  }

  public static DigListContract.View proxyProvideDigListContractView(DigListPresenterModule instance) {
    // The module's provides method must not return null. checkNotNullFromProvides throws here
    // instead of passing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDigListContractView());
  }
}
