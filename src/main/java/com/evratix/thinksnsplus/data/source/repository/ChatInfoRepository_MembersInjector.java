/*
 * Fills the injected fields of a ChatInfoRepository that already exists. create stores three
 * providers. injectMembers first sets the three fields BaseFriendsRepository declares, through
 * that class's injector, and then sets the repository's own upload field. This is the same order
 * as ChatInfoRepository_Factory.get, so an instance filled either way ends in the same state.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ChatInfoRepository that already exists: the inherited ones first.
 */
@DaggerGenerated
public final class ChatInfoRepository_MembersInjector implements MembersInjector<ChatInfoRepository> {
  /**
   * Asked twice on each injectMembers call: once for the inherited upload field and once for
   * mGroupUpLoadRepository.
   */
  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public ChatInfoRepository_MembersInjector(Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  public static MembersInjector<ChatInfoRepository> create(Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new ChatInfoRepository_MembersInjector(upLoadRepositoryProvider, userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(ChatInfoRepository instance) {
    // The inherited fields are written by BaseFriendsRepository's own static injectors. This class
    // only calls them in order, parent fields first.
    BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * The method is named after its parameter, but the field it writes is mGroupUpLoadRepository, as
   * the annotation's full name records.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository.mGroupUpLoadRepository")
  public static void injectUpLoadRepository(ChatInfoRepository instance, UpLoadRepository upLoadRepository) {
    instance.mGroupUpLoadRepository = upLoadRepository;
  }
}
