/*
 * Builds CircleDetailPresenter from seven providers. get calls newInstance with the view, the
 * local data source and the three repositories the constructor takes. It then injects the
 * application, runs setup and injects the dynamic repository, in that order. A presenter from get
 * is therefore complete, while one from newInstance alone lacks those members. Every get asks each
 * provider again and returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  public final Provider<CircleDetailContract.View> viewProvider;

  public final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  public final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  public final Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * This and the next provider are used only after construction, for member injection.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public CircleDetailPresenter_Factory(Provider<CircleDetailContract.View> viewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
    this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public CircleDetailPresenter get() {
    // Each provider's get is called in the constructor's parameter order: view, local source,
    // circle, reward, comment.
    CircleDetailPresenter instance = newInstance(viewProvider.get(), sendDynamicDataBeanV2GreenDaoProvider.get(),
        baseCircleRepositoryProvider.get(), baseRewardRepositoryProvider.get(), commentRepositoryProvider.get());
    // Injection runs application, then setup, then the dynamic repository, so setup runs after the
    // application is in place.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static CircleDetailPresenter_Factory create(Provider<CircleDetailContract.View> viewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new CircleDetailPresenter_Factory(viewProvider, sendDynamicDataBeanV2GreenDaoProvider, baseCircleRepositoryProvider,
        baseRewardRepositoryProvider, commentRepositoryProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Builds a presenter without member injection; callers that use it directly must inject the
   * application, setup and dynamic repository themselves, as ChooseFriendActivity does for its own
   * presenter.
   */
  public static CircleDetailPresenter newInstance(CircleDetailContract.View rootView,
      SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao, BaseCircleRepository baseCircleRepository,
      BaseRewardRepository baseRewardRepository, CommentRepository commentRepository) {
    return new CircleDetailPresenter(rootView, sendDynamicDataBeanV2GreenDao, baseCircleRepository, baseRewardRepository, commentRepository);
  }
}
