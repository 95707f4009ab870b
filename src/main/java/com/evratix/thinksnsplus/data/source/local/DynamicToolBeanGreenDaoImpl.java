/*
 * Lets the CommonCacheImpl store methods save, load, delete and clear DynamicToolBean rows by Long
 * id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicToolBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps the counts and states of dynamics on the device.
 */
public class DynamicToolBeanGreenDaoImpl extends CommonCacheImpl<DynamicToolBean> {

    @Inject
    public DynamicToolBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Taken from the session shared by every store, opened on first use.
     */
    @Override
    protected AbstractDao<DynamicToolBean, Long> getDao() {
        return getDaoSession().getDynamicToolBeanDao();
    }
}
