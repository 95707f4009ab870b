/*
 * Dagger factory that returns the chat info module's view through a static provider, which both
 * get() and callers use.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChatInfoPresenterModule_ProvideChatInfoContractViewFactory implements Factory<ChatInfoContract.View> {
  public final ChatInfoPresenterModule module;

  public ChatInfoPresenterModule_ProvideChatInfoContractViewFactory(ChatInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChatInfoContract.View get() {
    return provideChatInfoContractView(module);
  }

  /**
   * Makes a new factory around the given module on every call.
   */
  public static ChatInfoPresenterModule_ProvideChatInfoContractViewFactory create(ChatInfoPresenterModule module) {
    return new ChatInfoPresenterModule_ProvideChatInfoContractViewFactory(module);
  }

  public static ChatInfoContract.View provideChatInfoContractView(ChatInfoPresenterModule instance) {
    // Throws a NullPointerException if the module returns null, as the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideChatInfoContractView());
  }
}
