/*
 * Hands Dagger the view the module was built with. Both get and the static provideContractView
 * call the module's provideContractView, and checkNotNullFromProvides throws if that returns null,
 * so a null view fails here rather than later in the presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeListPresenterModule_ProvideContractViewFactory
    implements Factory<KownledgeListContract.View> {
  /**
   * The module holds one view, so every get returns that same instance.
   */
  public final KownledgeListPresenterModule module;

  public KownledgeListPresenterModule_ProvideContractViewFactory(
      KownledgeListPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeListContract.View get() {
    return provideContractView(module);
  }

  public static KownledgeListPresenterModule_ProvideContractViewFactory create(
      KownledgeListPresenterModule module) {
    return new KownledgeListPresenterModule_ProvideContractViewFactory(module);
  }

  public static KownledgeListContract.View provideContractView(KownledgeListPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
}
