/*
 * Sets the single injected field, the chat group store, on a BaseMessageRepository that was built
 * elsewhere. create wraps a provider in an injector. Each injectMembers call asks that provider
 * for a store and passes it to injectMChatGroupBeanGreenDao. BaseMessageRepository_Factory.get
 * calls the same static method right after the constructor, so both paths write the field the same
 * way.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of a BaseMessageRepository that already exists.
 */
@DaggerGenerated
public final class BaseMessageRepository_MembersInjector implements MembersInjector<BaseMessageRepository> {
  /**
   * Read once on every injectMembers call. It is never read at construction.
   */
  public final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseMessageRepository_MembersInjector(Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  public static MembersInjector<BaseMessageRepository> create(Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepository_MembersInjector(chatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(BaseMessageRepository instance) {
    // Until this runs, reading the lateinit mChatGroupBeanGreenDao from Kotlin throws
    // UninitializedPropertyAccessException.
    injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mChatGroupBeanGreenDao")
  public static void injectMChatGroupBeanGreenDao(BaseMessageRepository instance, ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao) {
    // A plain field write, so the instance must already exist; a second call replaces the store.
    instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
  }
}
