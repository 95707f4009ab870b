/*
 * Holds a title and an int resId for one row. Both are set through setters after construction;
 * until then title is null and resId is 0.
 */
package com.evratix.thinksnsplus.data.beans.vip;

/**
 * One privilege row of the member screen.
 */
public class VipPrivilegeBean {

    private String title;
    private int resId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
