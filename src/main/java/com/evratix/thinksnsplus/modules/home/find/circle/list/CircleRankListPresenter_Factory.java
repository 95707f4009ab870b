/*
 * Builds a new CircleRankListPresenter on each get. The view provider supplies the constructor
 * argument, then a members injector fills the application and the two repository fields from their
 * providers. Because those fields are set only after the constructor returns, the presenter's
 * constructor cannot use them.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListPresenter_Factory implements Factory<CircleRankListPresenter> {
  public final Provider<CircleRankListContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  public CircleRankListPresenter_Factory(Provider<CircleRankListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
  }

  @Override
  public CircleRankListPresenter get() {
    // Only the view goes through the constructor; the other three providers are read by the
    // injector on the next line.
    CircleRankListPresenter instance = newInstance(viewProvider.get());
    // A new members injector is made for each call, and it sets the injected fields before the
    // instance is returned.
    CircleRankListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider,
        baseRewardRepositoryProvider).injectMembers(instance);
    return instance;
  }

  public static CircleRankListPresenter_Factory create(Provider<CircleRankListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider) {
    return new CircleRankListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, baseRewardRepositoryProvider);
  }

  /**
   * Constructs without member injection, so a caller using this alone gets a presenter whose
   * injected fields are still unset.
   */
  public static CircleRankListPresenter newInstance(CircleRankListContract.View view) {
    return new CircleRankListPresenter(view);
  }
}
