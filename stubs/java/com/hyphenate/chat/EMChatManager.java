// Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a chat service this app does not reach: only the members this app calls.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends messages and keeps the conversations of this device in memory, one per peer user name
 * (no chat server is reached: a sent message is delivered to the local conversation at once).
 */
public class EMChatManager {

    private final Map<String, EMConversation> conversations = new HashMap<>();

    public synchronized void sendMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.getTo(), true);
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            conversation.setType(EMConversation.EMConversationType.GroupChat);
        }
        conversation.appendMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    /**
     * The conversation with this user; created when asked to, else null when there is none.
     */
    public synchronized EMConversation getConversation(String username, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    /**
     * Every conversation of this device, by its id (the peer user's name or the group's id).
     */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /**
     * Drops the conversation, with its messages when asked to; true when there was one.
     */
    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        EMConversation conversation = conversations.remove(username);
        if (conversation != null && deleteMessages) {
            conversation.clearAllMessages();
        }
        return conversation != null;
    }
}
