package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * An advert space with its adverts; id is the key of its table.
 */
public class AllAdverListBean {

    private Long id;
    private List<RealAdvertListBean> mRealAdvertListBeen;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }
}
