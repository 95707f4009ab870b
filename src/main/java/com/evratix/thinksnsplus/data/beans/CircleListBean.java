package com.evratix.thinksnsplus.data.beans;

/**
 * A circle; id is the key of its table.
 */
public class CircleListBean {

    private Long id;
    private Long creator_user_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }
}
