package com.evratix.thinksnsplus.data.beans;

/**
 * A comment on a dynamic, or a reply to another comment of it (reply_to_user_id names the user
 * replied to); id is the key of its local table.
 */
public class DynamicCommentBean {

    private Long id;
    private Long feed_id;
    private Long user_id;
    private Long reply_to_user_id;
    private String comment_content;
    private UserInfoBean user;
    private UserInfoBean reply_user;
    private String created_at;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFeed_id() {
        return feed_id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public Long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public UserInfoBean getCommentUser() {
        return user;
    }

    public UserInfoBean getReplyUser() {
        return reply_user;
    }
}
