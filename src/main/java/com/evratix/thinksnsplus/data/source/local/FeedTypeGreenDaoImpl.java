/*
 * Backs the CommonCacheImpl store methods with the FeedTypeBean table, keyed by Long id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps dynamic types on the device.
 */
public class FeedTypeGreenDaoImpl extends CommonCacheImpl<FeedTypeBean> {

    @Inject
    public FeedTypeGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Fetched through the shared session each time, never held in a field.
     */
    @Override
    protected AbstractDao<FeedTypeBean, Long> getDao() {
        return getDaoSession().getFeedTypeBeanDao();
    }
}
