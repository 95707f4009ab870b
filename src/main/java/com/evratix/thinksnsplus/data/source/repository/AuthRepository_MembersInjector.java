/*
 * Fills the dependency fields of an AuthRepository that has already been built, one field for each
 * Provider held. The constructor, or create, captures the fourteen providers without calling them.
 * injectMembers then asks each provider for a value in turn and hands it to the matching static
 * inject method, which assigns the repository's field directly. The static methods can also be
 * called alone to set a single field. Nothing is cached here, so whether two injections share an
 * object depends only on how each Provider was bound.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of a AuthRepository that already exists.
 */
@DaggerGenerated
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  /**
   * Providers are held rather than values, so each one is asked again on every injectMembers call.
   * Being final, they cannot be swapped once the injector exists.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Each provider pairs with the inject method of the same stem, and injectMembers reads them in
   * the order the fields are declared.
   */
  public final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  public final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;

  public final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  public final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  public final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;

  public final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  public final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;

  public final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;

  public final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;

  public final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  public final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  public final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no dependency.
   * A provider that would fail does so only when injection runs. Every parameter has a distinct
   * type argument, so arguments passed in the wrong order fail to compile.
   */
  public AuthRepository_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.topDynamicBeanGreenDaoProvider = topDynamicBeanGreenDaoProvider;
    this.dynamicToolBeanGreenDaoProvider = dynamicToolBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
    this.hotExcluedIdGreenDaoProvider = hotExcluedIdGreenDaoProvider;
    this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
    this.digedBeanGreenDaoProvider = digedBeanGreenDaoProvider;
    this.commentedBeanGreenDaoProvider = commentedBeanGreenDaoProvider;
    this.systemConversationBeanGreenDaoProvider = systemConversationBeanGreenDaoProvider;
    this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
    this.circleListBeanGreenDaoProvider = circleListBeanGreenDaoProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  /**
   * Static entry point that returns the same injector as the constructor. It is typed as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AuthRepository> create(Provider<Application> applicationProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new AuthRepository_MembersInjector(applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
  }

  /**
   * Runs on an instance that already exists and overwrites whatever its fields hold; no field is
   * skipped because it is already set.
   */
  @Override
  public void injectMembers(AuthRepository instance) {
    // Application goes first and the DAOs follow in declaration order. Each get() runs just before
    // its write, so if a provider throws, for example on the fifth call at
    // mDynamicToolBeanGreenDao, the four fields before it are already set and the rest keep their
    // old values.
    injectMApplication(instance, applicationProvider.get());
    injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    injectMDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    injectMTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoProvider.get());
    injectMDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    injectMDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    // The value is fetched here, at the seventh step, and is not reused from an earlier injection.
    injectMHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoProvider.get());
    injectMFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
    injectMDigedBeanGreenDao(instance, digedBeanGreenDaoProvider.get());
    injectMCommentedBeanGreenDao(instance, commentedBeanGreenDaoProvider.get());
    injectMSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoProvider.get());
    injectMRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
    injectMCircleListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    // Last write. Once this returns, each of the fourteen fields holds whatever its provider
    // returned; no value is checked on the way.
    injectMUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The plain assignment below requires
   * AuthRepository.mApplication to be reachable from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mApplication")
  public static void injectMApplication(AuthRepository instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Nothing is checked before the assignment, so a null argument leaves mUserInfoBeanGreenDao null
   * on the instance.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mUserInfoBeanGreenDao")
  public static void injectMUserInfoBeanGreenDao(AuthRepository instance, UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }

  /**
   * Static, so it can set this one field on any AuthRepository without an injector or the other
   * thirteen providers.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicDetailBeanGreenDao")
  public static void injectMDynamicDetailBeanGreenDao(AuthRepository instance, DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao) {
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mTopDynamicBeanGreenDao")
  public static void injectMTopDynamicBeanGreenDao(AuthRepository instance, TopDynamicBeanGreenDaoImpl mTopDynamicBeanGreenDao) {
    instance.mTopDynamicBeanGreenDao = mTopDynamicBeanGreenDao;
  }

  /**
   * Replaces the current value outright. Calling it twice leaves the second DAO in the field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicToolBeanGreenDao")
  public static void injectMDynamicToolBeanGreenDao(AuthRepository instance, DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao) {
    instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicCommentBeanGreenDao")
  public static void injectMDynamicCommentBeanGreenDao(AuthRepository instance, DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao) {
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDao;
  }

  /**
   * The annotation string repeats the field name mHotExcluedIdGreenDao as spelled, so renaming the
   * field means changing the string as well.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mHotExcluedIdGreenDao")
  public static void injectMHotExcluedIdGreenDao(AuthRepository instance, HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao) {
    instance.mHotExcluedIdGreenDao = mHotExcluedIdGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mFeedTypeGreenDao")
  public static void injectMFeedTypeGreenDao(AuthRepository instance, FeedTypeGreenDaoImpl mFeedTypeGreenDao) {
    instance.mFeedTypeGreenDao = mFeedTypeGreenDao;
  }

  /**
   * Like the others, this method writes a single field and reads nothing from the instance.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDigedBeanGreenDao")
  public static void injectMDigedBeanGreenDao(AuthRepository instance, DigedBeanGreenDaoImpl mDigedBeanGreenDao) {
    instance.mDigedBeanGreenDao = mDigedBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mCommentedBeanGreenDao")
  public static void injectMCommentedBeanGreenDao(AuthRepository instance, CommentedBeanGreenDaoImpl mCommentedBeanGreenDao) {
    instance.mCommentedBeanGreenDao = mCommentedBeanGreenDao;
  }

  /**
   * The argument type is the concrete SystemConversationBeanGreenDaoImpl, so only that class or a
   * subclass can be assigned here.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mSystemConversationBeanGreenDao")
  public static void injectMSystemConversationBeanGreenDao(AuthRepository instance, SystemConversationBeanGreenDaoImpl mSystemConversationBeanGreenDao) {
    instance.mSystemConversationBeanGreenDao = mSystemConversationBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mRechargeSuccessBeanGreenDao")
  public static void injectMRechargeSuccessBeanGreenDao(AuthRepository instance, RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao) {
    instance.mRechargeSuccessBeanGreenDao = mRechargeSuccessBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mCircleListBeanGreenDao")
  public static void injectMCircleListBeanGreenDao(AuthRepository instance, CircleListBeanGreenDaoImpl mCircleListBeanGreenDao) {
    instance.mCircleListBeanGreenDao = mCircleListBeanGreenDao;
  }

  /**
   * Final field setter in the sequence. Calling these static methods in another order gives the
   * same end state, since none depends on another.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mUserTagBeanGreenDao")
  public static void injectMUserTagBeanGreenDao(AuthRepository instance, UserTagBeanGreenDaoImpl mUserTagBeanGreenDao) {
    instance.mUserTagBeanGreenDao = mUserTagBeanGreenDao;
  }
}
