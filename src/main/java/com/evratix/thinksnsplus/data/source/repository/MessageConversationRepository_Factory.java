/*
 * Builds MessageConversationRepository objects for injection. get() asks serviceManagerProvider
 * for a ServiceManager and runs the constructor through newInstance. It then passes the object to
 * BaseMessageRepository_MembersInjector, which sets the group store from
 * chatGroupBeanGreenDaoProvider. The constructor always runs before that field is set, so it
 * cannot read the store.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageConversationRepository and sets the group store it inherits.
 */
@DaggerGenerated
public final class MessageConversationRepository_Factory implements Factory<MessageConversationRepository> {
  public final Provider<ServiceManager> serviceManagerProvider;

  public final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public MessageConversationRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  @Override
  public MessageConversationRepository get() {
    // Each call runs the constructor anew; the factory holds no instance between calls.
    MessageConversationRepository instance = newInstance(serviceManagerProvider.get());
    BaseMessageRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  public static MessageConversationRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new MessageConversationRepository_Factory(serviceManagerProvider, chatGroupBeanGreenDaoProvider);
  }

  /**
   * Runs only the constructor, so a repository made here has no group store until someone sets it.
   */
  public static MessageConversationRepository newInstance(ServiceManager serviceManager) {
    return new MessageConversationRepository(serviceManager);
  }
}
