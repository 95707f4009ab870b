package com.evratix.thinksnsplus.data.beans;

/**
 * A user's request to join a chat group the current user owns; status 0 waits for review,
 * 1 is approved, 2 refused.
 */
public class ChatGroupRequestBean {

    public static final int STATUS_WAITING = 0;
    public static final int STATUS_APPROVED = 1;
    public static final int STATUS_REFUSED = 2;

    private Long id;
    private long group_id;
    private String group_name;
    private UserInfoBean user;
    private String content;
    private int status;

    public Long getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
