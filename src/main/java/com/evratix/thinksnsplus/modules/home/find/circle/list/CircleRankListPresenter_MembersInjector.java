/*
 * Fills the injectable members of a CircleRankListPresenter from three providers: the Application,
 * a BaseDynamicRepository and a BaseRewardRepository. The providers are kept from construction,
 * either directly or through create. Each injectMembers call asks them for fresh values and passes
 * each one to the static setter that owns that field. Two of those setters belong to the base
 * presenter injectors and one is defined here.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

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
public final class CircleRankListPresenter_MembersInjector implements MembersInjector<CircleRankListPresenter> {
  public final Provider<Application> mContextProvider;

  public final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public final Provider<BaseRewardRepository> mBaseRewardRepositoryProvider;

  public CircleRankListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
  }

  public static MembersInjector<CircleRankListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {
    return new CircleRankListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseRewardRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleRankListPresenter instance) {
    // Base-class members are set first, in this order: the application, then the setup call, then
    // the dynamic repository, and only then this class's own reward repository field. Each
    // provider's get runs once per call, so an unscoped provider yields new objects for every
    // injection.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMBaseRewardRepository(instance, mBaseRewardRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package. The annotation
   * records the exact field this setter fills, and a component can call this static method without
   * building an injector.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListPresenter.mBaseRewardRepository")
  public static void injectMBaseRewardRepository(CircleRankListPresenter instance,
      BaseRewardRepository mBaseRewardRepository) {
    instance.mBaseRewardRepository = mBaseRewardRepository;
  }
}
