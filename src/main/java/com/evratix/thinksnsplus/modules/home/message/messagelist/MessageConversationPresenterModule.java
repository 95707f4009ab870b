/*
 * Supplies the view handed in at construction to the conversation component, so the presenter's
 * constructor receives that same view instance.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageConversationPresenterModule {
    private final MessageConversationContract.View mView;

    public MessageConversationPresenterModule(MessageConversationContract.View view) {
        mView = view;
    }

    @Provides
    MessageConversationContract.View provideMessageConversationContractView() {
        return mView;
    }
}
