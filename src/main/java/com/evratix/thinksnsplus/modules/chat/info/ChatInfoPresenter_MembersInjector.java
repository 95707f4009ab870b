/*
 * Static setters that write the presenter's two injected fields directly; each
 * @InjectedFieldSignature names the field its method writes.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the presenter's own injected fields.
 */
@DaggerGenerated
public final class ChatInfoPresenter_MembersInjector {

  /**
   * The constructor is private because only the static methods are used.
   */
  private ChatInfoPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.info.ChatInfoPresenter.mChatInfoRepository")
  public static void injectChatInfoRepository(ChatInfoPresenter instance, ChatInfoRepository chatInfoRepository) {
    instance.mChatInfoRepository = chatInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.info.ChatInfoPresenter.mChatGroupBeanGreenDao")
  public static void injectChatGroupBeanGreenDao(ChatInfoPresenter instance, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
  }
}
