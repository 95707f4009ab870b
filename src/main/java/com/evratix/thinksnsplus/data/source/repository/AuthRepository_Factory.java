/*
 * Builds an AuthRepository for Dagger in two steps: get() first passes the ServiceManager to the
 * constructor, which takes the user info client from it at once, then fills the lateinit
 * Application and store fields one by one through AuthRepository_MembersInjector. The fifteen
 * providers stay unresolved from the factory's construction until get() runs, and each get() asks
 * every one of them once and returns a new repository. create() and the constructor take the
 * providers in the same fixed order, and newInstance() is the constructor-only step that get()
 * starts from.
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
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AuthRepository and sets its application and its thirteen stores.
 */
@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * Asked only for the constructor argument; the ServiceManager must be ready by then, because
   * AuthRepository reads its userInfoClient while it is being constructed.
   */
  public final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Supplies the Context through which AuthRepository reads, writes and clears the kept login in
   * the shared preferences; isLogin, getAuthBean, saveAuthBean and clearAuthBean all throw on an
   * instance where it was never set, since the field is lateinit.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Supplies the store that saveAuthBean writes the logged-in user into, and the first one that
   * clearAuthBean empties.
   */
  public final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  /**
   * This and the next eleven providers supply stores that AuthRepository uses only in
   * clearAuthBean, which empties each table on logout.
   */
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
   * Only keeps the providers; nothing is resolved here, so building the factory never touches the
   * stores or the ServiceManager.
   */
  public AuthRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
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
    this.serviceManagerProvider = serviceManagerProvider;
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
   * Each call resolves all fifteen providers once and returns a separate AuthRepository; whether
   * two of them share stores depends on what the providers return.
   */
  @Override
  public AuthRepository get() {
    // The constructor runs first; the fields are set on the finished instance, in the order
    // of AuthRepository_MembersInjector.injectMembers.
    AuthRepository instance = newInstance(serviceManagerProvider.get());
    // The inject calls follow the order in which the fields are declared in AuthRepository,
    // beginning with the Application.
    AuthRepository_MembersInjector.injectMApplication(instance, applicationProvider.get());
    // updateScore goes through saveAuthBean, so it needs this store as well as the Application.
    AuthRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMDigedBeanGreenDao(instance, digedBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMCommentedBeanGreenDao(instance, commentedBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectMCircleListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    // A lateinit store added to AuthRepository needs its own provider field, constructor and
    // create parameter and an inject call here; left out, it stays unset, and clearAuthBean, which
    // reads every store it lists, throws UninitializedPropertyAccessException on it.
    AuthRepository_MembersInjector.injectMUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
    // If any provider throws, the exception leaves get() before this return, so get() never hands
    // out a repository with some fields still unset.
    return instance;
  }

  /**
   * Takes the providers in the constructor's order; since each has its own type argument, swapping
   * two of them fails to compile.
   */
  public static AuthRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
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
    return new AuthRepository_Factory(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay unset.
   */
  public static AuthRepository newInstance(ServiceManager serviceManager) {
    // The ServiceManager must already be usable, as the constructor reads its userInfoClient
    // straight away; the non-null Kotlin parameter also makes a null argument throw here.
    return new AuthRepository(serviceManager);
  }
}
