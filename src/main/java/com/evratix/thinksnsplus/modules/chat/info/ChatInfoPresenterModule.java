package com.evratix.thinksnsplus.modules.chat.info;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the chat info fragment to its presenter as the view.
 */
@Module
public class ChatInfoPresenterModule {

    private final ChatInfoContract.View mView;

    public ChatInfoPresenterModule(ChatInfoContract.View view) {
        mView = view;
    }

    @Provides
    ChatInfoContract.View provideChatInfoContractView() {
        return mView;
    }
}
