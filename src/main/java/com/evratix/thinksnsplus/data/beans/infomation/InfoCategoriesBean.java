/*
 * Holds one news category's id and name, both read-only through their getters.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * A news category.
 */
public class InfoCategoriesBean {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
