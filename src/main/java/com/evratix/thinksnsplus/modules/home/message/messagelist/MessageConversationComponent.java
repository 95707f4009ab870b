/*
 * Dagger component joining AppComponent with MessageConversationPresenterModule; it fills a
 * MessageConversationFragment and can also fill a ChooseFriendActivity from the same bindings.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageConversationPresenterModule.class)
public interface MessageConversationComponent {
    void inject(MessageConversationFragment fragment);

    void inject(ChooseFriendActivity activity);
}
