package com.evratix.thinksnsplus.data.beans;

/**
 * A dynamic id left out of the hot list, kept in the local database; id is the key of its
 * table.
 */
public class HotExcluedIdBean {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
