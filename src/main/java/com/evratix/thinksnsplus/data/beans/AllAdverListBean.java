package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * An advert space with its adverts; id is the key of its table.
 */
public class AllAdverListBean {

    private Long id;
    private String space;  // the place the adverts show, such as "boot" for the start screen
    private List<RealAdvertListBean> mRealAdvertListBeen;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpace() {
        return space;
    }

    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }
}
