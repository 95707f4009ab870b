/*
 * Exposes MessageConversationPresenterModule's view provision as a Factory; get and the static
 * method both call the module on every request, returning the same stored view each time.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory implements Factory<MessageConversationContract.View> {
  public final MessageConversationPresenterModule module;

  public MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory(MessageConversationPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageConversationContract.View get() {
    return provideMessageConversationContractView(module);
  }

  public static MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory create(MessageConversationPresenterModule module) {
    return new MessageConversationPresenterModule_ProvideMessageConversationContractViewFactory(module);
  }

  public static MessageConversationContract.View provideMessageConversationContractView(MessageConversationPresenterModule instance) {
    // checkNotNullFromProvides throws if the module hands back null, so a module built with a null
    // view fails here, at first use, rather than inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageConversationContractView());
  }
}
