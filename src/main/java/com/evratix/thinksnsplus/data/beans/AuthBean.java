package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A login: the token the server gave and the user it belongs to.
 */
public class AuthBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String access_token;  // sent as "Authorization: Bearer access_token"
    private UserInfoBean user;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
