package com.evratix.thinksnsplus.modules.chat.info;

import dagger.internal.DaggerGenerated;

/**
 * Runs the presenter's constructor; DaggerChatInfoComponent fills its fields.
 */
@DaggerGenerated
public final class ChatInfoPresenter_Factory {

  private ChatInfoPresenter_Factory() {
  }

  public static ChatInfoPresenter newInstance(ChatInfoContract.View rootView) {
    return new ChatInfoPresenter(rootView);
  }
}
