/*
 * Stores CommentedBean rows through the CommonCacheImpl methods; saving a bean with an id already
 * stored replaces that row.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CommentedBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps comments the user received on the device.
 */
public class CommentedBeanGreenDaoImpl extends CommonCacheImpl<CommentedBean> {

    @Inject
    public CommentedBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Read through the shared session on each call.
     */
    @Override
    protected AbstractDao<CommentedBean, Long> getDao() {
        return getDaoSession().getCommentedBeanDao();
    }
}
