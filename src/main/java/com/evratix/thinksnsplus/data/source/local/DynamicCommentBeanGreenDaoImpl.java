/*
 * Maps the CommonCacheImpl store methods onto the DynamicCommentBean table.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps comments on dynamics on the device.
 */
public class DynamicCommentBeanGreenDaoImpl extends CommonCacheImpl<DynamicCommentBean> {

    /**
     * The Application only reaches the base class; no database work happens until the first table
     * access.
     */
    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<DynamicCommentBean, Long> getDao() {
        return getDaoSession().getDynamicCommentBeanDao();
    }
}
