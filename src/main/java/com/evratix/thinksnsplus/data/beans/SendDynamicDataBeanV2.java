package com.evratix.thinksnsplus.data.beans;

/**
 * A dynamic waiting to be sent, kept in the local database; id is the key of its table. The
 * first commit reads none of its other fields.
 */
public class SendDynamicDataBeanV2 {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
