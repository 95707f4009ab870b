/*
 * Holds a knowledge category's id and name, plus a choosed flag that the client sets and clears
 * through its setter.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * A knowledge category.
 */
public class KownCategorysBean {

    private Long id;
    private String name;
    /**
     * Starts false and changes only through setChoosed in the code shown.
     */
    private boolean choosed;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
