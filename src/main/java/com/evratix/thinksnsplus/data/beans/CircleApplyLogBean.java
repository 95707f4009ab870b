package com.evratix.thinksnsplus.data.beans;

/**
 * A request to join a circle.
 */
public class CircleApplyLogBean {

    private UserInfoBean user;

    public UserInfoBean getUser() {
        return user;
    }
}
