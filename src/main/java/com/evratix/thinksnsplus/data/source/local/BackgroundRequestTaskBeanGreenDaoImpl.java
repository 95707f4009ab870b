/*
 * Points the CommonCacheImpl store methods at the BackgroundRequestTaskBean table, whose rows are
 * keyed by Long id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps background requests not yet answered by the server on the device.
 */
public class BackgroundRequestTaskBeanGreenDaoImpl extends CommonCacheImpl<BackgroundRequestTaskBean> {

    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Read from the shared session on each call, so the first call opens the database.
     */
    @Override
    protected AbstractDao<BackgroundRequestTaskBean, Long> getDao() {
        return getDaoSession().getBackgroundRequestTaskBeanDao();
    }
}
