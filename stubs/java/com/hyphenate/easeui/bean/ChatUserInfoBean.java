// Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a chat service this app does not reach: only the members this app calls.
package com.hyphenate.easeui.bean;

/**
 * The user shown beside a chat message.
 */
public class ChatUserInfoBean {
    private Long user_id;
    private String name;
    /** True when the info was taken from the message itself rather than from the user's profile. */
    private boolean messageUserInfo;

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMessageUserInfo() {
        return messageUserInfo;
    }

    public void setMessageUserInfo(boolean messageUserInfo) {
        this.messageUserInfo = messageUserInfo;
    }
}
