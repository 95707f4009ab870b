/*
 * Builds a DynamicDetailPresenter on demand by constructing it with the view and then filling in
 * its dependencies in a fixed order. The eleven providers are stored once when the factory is
 * built and read again on every get() call, so each call yields a new presenter holding whatever
 * the providers hand out at that moment. Construction goes through newDynamicDetailPresenter.
 * Base-class members are then set through BasePresenter_MembersInjector and
 * AppBasePresenter_MembersInjector, and the presenter's own fields through the static setters of
 * DynamicDetailPresenter_MembersInjector, the same setters its injectMembers uses.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  /**
   * Only this provider feeds the constructor; the other ten supply values written into the
   * instance after it exists.
   */
  public final Provider<DynamicDetailContract.View> viewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<BaseCircleRepository> circleRepositoryProvider;

  public final Provider<DynamicToolBeanGreenDaoImpl> toolBeanGreenDaoProvider;

  public final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  public final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public final Provider<BaseRewardRepository> rewardRepositoryProvider;

  public final Provider<SharePolicy> sharePolicyProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until get() runs; create
   * offers the same construction as a static call.
   */
  public DynamicDetailPresenter_Factory(
      Provider<DynamicDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> toolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.toolBeanGreenDaoProvider = toolBeanGreenDaoProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.sharePolicyProvider = sharePolicyProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // The view is the only constructor argument, so it must be available before any field is set;
    // every later step changes this same instance.
    DynamicDetailPresenter instance = newDynamicDetailPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Called with the instance alone, after the application has been set and before any
    // repository, so it runs with the application present but none of the later fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Members handled by the base-class injectors are filled before those declared on
    // DynamicDetailPresenter itself.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The circle repository provider ends up in the field mBaseTopicRepository, because this
    // setter's name differs from the provider's.
    DynamicDetailPresenter_MembersInjector.injectTopicRepository(instance, circleRepositoryProvider.get());
    DynamicDetailPresenter_MembersInjector.injectToolBeanGreenDao(instance, toolBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectRewardRepository(instance, rewardRepositoryProvider.get());
    DynamicDetailPresenter_MembersInjector.injectSharePolicy(instance, sharePolicyProvider.get());
    DynamicDetailPresenter_MembersInjector.injectCommentRepository(instance, commentRepositoryProvider.get());
    // The presenter is returned with all eleven values applied; the
    // DynamicDetailPresenter_MembersInjector setters used above store a null from a provider as
    // is, since they do no checks.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; no provider is called here.
   */
  public static DynamicDetailPresenter_Factory create(
      Provider<DynamicDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> toolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new DynamicDetailPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, circleRepositoryProvider, toolBeanGreenDaoProvider, followFansBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, rewardRepositoryProvider, sharePolicyProvider, commentRepositoryProvider);
  }

  /**
   * Builds the bare presenter with no fields injected; its injected fields stay unset until
   * injectMembers or the steps in get() have run on it.
   */
  public static DynamicDetailPresenter newDynamicDetailPresenter(
      DynamicDetailContract.View rootView) {
    return new DynamicDetailPresenter(rootView);
  }
}
