package com.evratix.thinksnsplus.data.beans;

/**
 * A row of the conversations list: a chat with one user or a group, its name and last message.
 */
public class MessageItemBean {

    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_GROUP = 2;

    private final String conversationId;
    private final int type;
    private final String name;
    private final String lastMessage;
    private final long time;

    public MessageItemBean(String conversationId, int type, String name, String lastMessage, long time) {
        this.conversationId = conversationId;
        this.type = type;
        this.name = name;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getTime() {
        return time;
    }
}
