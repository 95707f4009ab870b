/*
 * Provides RewardRankPresenter instances from four providers: the view feeds the constructor and
 * the other three fill fields after construction. The static create builds the factory, and
 * newInstance constructs a presenter with no fields injected.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RewardRankPresenter_Factory implements Factory<RewardRankPresenter> {
  /**
   * Read once per get call, for the constructor argument.
   */
  public final Provider<RewardRankContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<BaseRewardRepository> rewardRepositoryProvider;

  public RewardRankPresenter_Factory(Provider<RewardRankContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RewardRankPresenter get() {
    // Each get asks every provider again, so any reuse of objects depends on the providers; the
    // field order matches the component's injectRewardRankPresenter, with BasePresenter members
    // first, then the AppBasePresenter repository, then this class's reward repository.
    RewardRankPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    RewardRankPresenter_MembersInjector.injectBaseRewardRepository(instance, rewardRepositoryProvider.get());
    return instance;
  }

  public static RewardRankPresenter_Factory create(Provider<RewardRankContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider) {
    return new RewardRankPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, rewardRepositoryProvider);
  }

  /**
   * The returned presenter has null repository fields until a members injector or the component
   * fills them.
   */
  public static RewardRankPresenter newInstance(RewardRankContract.View rootView) {
    return new RewardRankPresenter(rootView);
  }
}
