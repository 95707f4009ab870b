package com.evratix.thinksnsplus.data.beans;

/**
 * A wallet record (recharge or spending) of the bill list; id is the key of its table.
 */
public class RechargeSuccessBean {

    private Long id;
    private long user_id;
    private String account;
    private int action;  // 1 income, -1 spending
    private long amount;  // in fen
    private String subject;
    private String body;
    private String channel;
    private int status;
    private String remark;
    private String created_at;
    private UserInfoBean userInfoBean;  // not stored in the table

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getAccount() {
        return account;
    }

    public int getAction() {
        return action;
    }

    public long getAmount() {
        return amount;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getChannel() {
        return channel;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }
}
