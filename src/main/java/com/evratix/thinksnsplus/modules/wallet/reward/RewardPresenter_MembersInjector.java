/*
 * Fills the presenter's lateinit mBaseRewardRepository directly. Until it runs, reward throws
 * UninitializedPropertyAccessException when it reads the field, once its amount and balance checks
 * pass.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class RewardPresenter_MembersInjector {
  private RewardPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.reward.RewardPresenter.mBaseRewardRepository")
  public static void injectBaseRewardRepository(RewardPresenter instance,
      BaseRewardRepository baseRewardRepository) {
    instance.mBaseRewardRepository = baseRewardRepository;
  }
}
