/*
 * Dagger factory for the view held by a RewardRankPresenterModule: get and the static provideView
 * both call the module's provider, and checkNotNullFromProvides throws rather than return null.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RewardRankPresenterModule_ProvideViewFactory implements Factory<RewardRankContract.View> {
  public final RewardRankPresenterModule module;

  public RewardRankPresenterModule_ProvideViewFactory(RewardRankPresenterModule module) {
    this.module = module;
  }

  @Override
  public RewardRankContract.View get() {
    return provideView(module);
  }

  /**
   * Wraps a module in a new factory; every get asks that module again.
   */
  public static RewardRankPresenterModule_ProvideViewFactory create(RewardRankPresenterModule module) {
    return new RewardRankPresenterModule_ProvideViewFactory(module);
  }

  public static RewardRankContract.View provideView(RewardRankPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
