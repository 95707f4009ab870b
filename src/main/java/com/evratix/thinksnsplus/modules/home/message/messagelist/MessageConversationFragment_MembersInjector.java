/*
 * Injects a MessageConversationFragment's presenter: injectMembers pulls one presenter from the
 * provider per call and passes it to setPresenter rather than writing a field directly.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageConversationFragment_MembersInjector implements MembersInjector<MessageConversationFragment> {
  public final Provider<MessageConversationPresenter> presenterProvider;

  public MessageConversationFragment_MembersInjector(Provider<MessageConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageConversationFragment> create(Provider<MessageConversationPresenter> presenterProvider) {
    return new MessageConversationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageConversationFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(MessageConversationFragment instance, MessageConversationPresenter presenter) {
    // The static form lets a presenter built elsewhere go through the same setter.
    instance.setPresenter(presenter);
  }
}
