/*
 * Fills the injectable fields of an already constructed RewardRankPresenter from three providers,
 * covering the members of BasePresenter and AppBasePresenter as well as its own reward repository
 * field. The static injectBaseRewardRepository is the single assignment used by injectMembers and,
 * directly, by the component and the factory.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RewardRankPresenter_MembersInjector implements MembersInjector<RewardRankPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<BaseRewardRepository> rewardRepositoryProvider;

  public RewardRankPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  public static MembersInjector<RewardRankPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider) {
    return new RewardRankPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, rewardRepositoryProvider);
  }

  @Override
  public void injectMembers(RewardRankPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectBaseRewardRepository(instance, rewardRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the assignment replaces any earlier
   * value without checking for null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.rank.RewardRankPresenter.mBaseRewardRepository")
  public static void injectBaseRewardRepository(RewardRankPresenter instance,
      BaseRewardRepository baseRewardRepository) {
    instance.mBaseRewardRepository = baseRewardRepository;
  }
}
