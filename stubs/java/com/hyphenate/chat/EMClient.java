// Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a chat service this app does not reach: only the members this app calls.
package com.hyphenate.chat;

/**
 * The chat client: one per process, holding the chat manager.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
