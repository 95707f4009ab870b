/*
 * Provides the XieyiContract.View held by XieyiPresenterModule. Both the instance get() and the
 * static provideContractView read it through module.provideView().
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class XieyiPresenterModule_ProvideContractView$app_releaseFactory implements Factory<XieyiContract.View> {
  public final XieyiPresenterModule module;

  public XieyiPresenterModule_ProvideContractView$app_releaseFactory(XieyiPresenterModule module) {
    this.module = module;
  }

  @Override
  public XieyiContract.View get() {
    return provideContractView(module);
  }

  public static XieyiPresenterModule_ProvideContractView$app_releaseFactory create(
      XieyiPresenterModule module) {
    return new XieyiPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * A null from provideView() is rejected here with a NullPointerException, so XieyiPresenter is
   * never constructed with a null view.
   */
  public static XieyiContract.View provideContractView(XieyiPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
