/*
 * Builds a ChatInfoRepository: get runs the constructor with a ServiceManager, then fills the
 * injected fields through the members injectors. The three fields declared on
 * BaseFriendsRepository are set first, and the repository's own upload field comes last. Four
 * providers back this. The upload provider is asked twice on each get, once for each of the two
 * upload fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChatInfoRepository and sets the fields it inherits, then its own.
 */
@DaggerGenerated
public final class ChatInfoRepository_Factory implements Factory<ChatInfoRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Feeds both the inherited upload field and mGroupUpLoadRepository. An unscoped provider hands
   * back a new instance on each get, so the two fields may then hold different repositories.
   */
  public final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public ChatInfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  @Override
  public ChatInfoRepository get() {
    ChatInfoRepository instance = newInstance(serviceManagerProvider.get());
    // The parent's fields go in before the subclass's, all before get returns, so a caller of get
    // never sees them unset.
    BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    // A second get on the same provider fills ChatInfoRepository.mGroupUpLoadRepository, through
    // its own injector.
    ChatInfoRepository_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static ChatInfoRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new ChatInfoRepository_Factory(serviceManagerProvider, upLoadRepositoryProvider, userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  /**
   * Runs the constructor only. The injected fields stay unset until
   * ChatInfoRepository_MembersInjector fills them.
   */
  public static ChatInfoRepository newInstance(ServiceManager serviceManager) {
    return new ChatInfoRepository(serviceManager);
  }
}
