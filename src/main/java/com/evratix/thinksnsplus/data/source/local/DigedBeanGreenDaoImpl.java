/*
 * Ties the DigedBean table to the CommonCacheImpl store methods, which key each row by its Long
 * id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DigedBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps likes the user received on the device.
 */
public class DigedBeanGreenDaoImpl extends CommonCacheImpl<DigedBean> {

    @Inject
    public DigedBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Fetched from the shared session whenever needed, never kept in a field.
     */
    @Override
    protected AbstractDao<DigedBean, Long> getDao() {
        return getDaoSession().getDigedBeanDao();
    }
}
