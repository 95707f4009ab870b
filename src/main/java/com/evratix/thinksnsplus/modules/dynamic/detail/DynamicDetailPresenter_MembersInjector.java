/*
 * Fills the dependency fields of a DynamicDetailPresenter that already exists, including one not
 * built by DynamicDetailPresenter_Factory. injectMembers reads each of the ten stored providers
 * once per call. It applies the same sequence that the factory's get() runs after construction:
 * base-class application and setup first, then the dynamic repository, then this presenter's own
 * fields. The static inject methods are the only shown code that writes each field and are shared
 * with the factory, so changing one field's wiring here affects both paths.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no presenter state, so one injector can serve many instances, each injectMembers call
 * writing fresh provider values into the instance given.
 */
@DaggerGenerated
public final class DynamicDetailPresenter_MembersInjector implements MembersInjector<DynamicDetailPresenter> {
  /**
   * Unlike the factory there is no view provider, since the view is only a constructor argument
   * and this class never constructs the presenter.
   */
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
   * Stores the providers without calling them; values are fetched only inside injectMembers.
   */
  public DynamicDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> toolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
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

  /**
   * Returns the injector typed as MembersInjector, so callers work through injectMembers rather
   * than the stored providers.
   */
  public static MembersInjector<DynamicDetailPresenter> create(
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
    return new DynamicDetailPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, circleRepositoryProvider, toolBeanGreenDaoProvider, followFansBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, rewardRepositoryProvider, sharePolicyProvider, commentRepositoryProvider);
  }

  /**
   * Each call invokes every provider again, so injecting the same presenter twice overwrites each
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DynamicDetailPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the application is set and before any repository, matching the order in the
    // factory's get(); keep the two sequences aligned when editing either.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectTopicRepository(instance, circleRepositoryProvider.get());
    injectToolBeanGreenDao(instance, toolBeanGreenDaoProvider.get());
    injectFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    injectRewardRepository(instance, rewardRepositoryProvider.get());
    injectSharePolicy(instance, sharePolicyProvider.get());
    injectCommentRepository(instance, commentRepositoryProvider.get());
  }

  /**
   * Writes mBaseTopicRepository, not a field named after topicRepository or the circle provider;
   * the annotation records the field that is actually set. Direct assignment needs the field to be
   * reachable from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mBaseTopicRepository")
  public static void injectTopicRepository(DynamicDetailPresenter instance,
      BaseCircleRepository topicRepository) {
    instance.mBaseTopicRepository = topicRepository;
  }

  /**
   * Plain assignment with no null check; passing null clears the field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mCommentRepository")
  public static void injectCommentRepository(DynamicDetailPresenter instance,
      CommentRepository mCommentRepository) {
    instance.mCommentRepository = mCommentRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicCommentBeanGreenDao")
  public static void injectDynamicCommentBeanGreenDao(DynamicDetailPresenter instance,
      DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao) {
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDao;
  }

  /**
   * The target is mDynamicDetailBeanV2GreenDao, whose name differs from this method's, so a search
   * for the field by the method name will miss it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanGreenDao(DynamicDetailPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }

  /**
   * Sets the tool DAO field; like the other setters it overwrites any earlier value.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicToolBeanGreenDao")
  public static void injectToolBeanGreenDao(DynamicDetailPresenter instance,
      DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao) {
    instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mFollowFansBeanGreenDao")
  public static void injectFollowFansBeanGreenDao(DynamicDetailPresenter instance,
      FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao) {
    instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mRewardRepository")
  public static void injectRewardRepository(DynamicDetailPresenter instance,
      BaseRewardRepository mRewardRepository) {
    instance.mRewardRepository = mRewardRepository;
  }

  /**
   * Last setter called by injectMembers and by the factory; the own-field setters don't depend on
   * one another, since each assigns only its single field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mSharePolicy")
  public static void injectSharePolicy(DynamicDetailPresenter instance, SharePolicy mSharePolicy) {
    instance.mSharePolicy = mSharePolicy;
  }
}
