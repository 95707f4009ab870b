package com.evratix.thinksnsplus.data.beans;

/**
 * The counts of a dynamic kept in the local database; id is the key of its table. The first
 * commit reads none of its other fields.
 */
public class DynamicToolBean {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
