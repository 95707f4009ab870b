package com.evratix.thinksnsplus.data.beans.shop;

/**
 * A region of the address list.
 */
public class BaseAddressBean {

    private String name;

    public String getName() {
        return name;
    }
}
