/*
 * Turns the order view held by a KownledgeOrderPresenterModule into a Dagger Factory. get()
 * delegates to the static proxy, which calls the module's provideContractView$app_release() and
 * rejects a null result. Nothing is cached, so each get() asks the module again.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeOrderContract.View> {
  public final KownledgeOrderPresenterModule module;

  public KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeOrderContract.View get() {
    // Kept as a thin delegate so the component and the static proxy share one null-checked path.
    return proxyProvideContractView(module);
  }

  public static KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeOrderPresenterModule module) {
    return new KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /** Proxies {@link KownledgeOrderPresenterModule#provideContractView$app_release()} with a null check. */
  public static KownledgeOrderContract.View proxyProvideContractView(
      KownledgeOrderPresenterModule instance) {
    // Throws NullPointerException with a message naming the provider method if the module returns
    // null, so a view that was never set fails here and not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
