package com.evratix.thinksnsplus.data.beans;

/**
 * A request to join a circle.
 */
public class CircleApplyLogBean {

    private Long id;
    private UserInfoBean user;

    public Long getId() {
        return id;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
