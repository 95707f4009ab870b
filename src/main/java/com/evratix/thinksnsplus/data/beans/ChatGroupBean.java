package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * A chat group kept in the local database; id is the key of its table, the only field the table
 * keeps. Its name, owner and members come from the server.
 */
public class ChatGroupBean {

    private Long id;
    private String name;
    private long owner_id;
    private List<UserInfoBean> members;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOwner_id() {
        return owner_id;
    }

    public List<UserInfoBean> getMembers() {
        return members;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
