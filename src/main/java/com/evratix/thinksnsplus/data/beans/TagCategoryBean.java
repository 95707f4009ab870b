package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * A category of user tags: its name and its tags.
 */
public class TagCategoryBean {

    private Long id;
    private String name;
    private List<UserTagBean> tags;

    public String getName() {
        return name;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
