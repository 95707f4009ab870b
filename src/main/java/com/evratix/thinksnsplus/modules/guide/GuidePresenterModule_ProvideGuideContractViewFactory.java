/*
 * Supplies GuideContract.View to DaggerGuideComponent by asking its GuidePresenterModule on each
 * get(), which hands back the fragment the module was built with.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GuidePresenterModule_ProvideGuideContractViewFactory implements Factory<GuideContract.View> {
  public final GuidePresenterModule module;

  public GuidePresenterModule_ProvideGuideContractViewFactory(GuidePresenterModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return provideGuideContractView(module);
  }

  public static GuidePresenterModule_ProvideGuideContractViewFactory create(
      GuidePresenterModule module) {
    return new GuidePresenterModule_ProvideGuideContractViewFactory(module);
  }

  public static GuideContract.View provideGuideContractView(GuidePresenterModule instance) {
    // The module stores whatever view it was given, so a null view throws a NullPointerException
    // here and never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideGuideContractView());
  }
}
