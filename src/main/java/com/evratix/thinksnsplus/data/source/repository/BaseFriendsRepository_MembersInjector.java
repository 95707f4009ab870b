/*
 * Sets the three lateinit dependencies of a BaseFriendsRepository after it is built. injectMembers
 * asks each provider in turn and passes the value to a static inject method that assigns the
 * field. Until this has run, reading any of those properties throws
 * UninitializedPropertyAccessException. getUser writes through mUserInfoBeanGreenDao when a user
 * arrives, so injection has to come before that emission.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of a BaseFriendsRepository that already exists.
 */
@DaggerGenerated
public final class BaseFriendsRepository_MembersInjector implements MembersInjector<BaseFriendsRepository> {
  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  /**
   * Stores the providers only; no dependency is built until injectMembers runs.
   */
  public BaseFriendsRepository_MembersInjector(Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<BaseFriendsRepository> create(Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseFriendsRepository_MembersInjector(upLoadRepositoryProvider, userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(BaseFriendsRepository instance) {
    // The order is upload repository, then the user DAO, then the chat group DAO. If a provider
    // throws, the fields after it stay unset.
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
  }

  /**
   * Assigns the property's backing field directly. Kotlin exposes a lateinit property's field with
   * the setter's visibility, which makes this possible.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.mUpLoadRepository")
  public static void injectUpLoadRepository(BaseFriendsRepository instance, UpLoadRepository upLoadRepository) {
    instance.mUpLoadRepository = upLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.mUserInfoBeanGreenDao")
  public static void injectUserInfoBeanGreenDao(BaseFriendsRepository instance, UserInfoBeanGreenDaoImpl userInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDao;
  }

  /**
   * Static, and it takes any BaseFriendsRepository, subclasses included, so the DAO can be set
   * without going through injectMembers.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.mChatGroupBeanGreenDao")
  public static void injectChatGroupBeanGreenDao(BaseFriendsRepository instance, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
  }
}
