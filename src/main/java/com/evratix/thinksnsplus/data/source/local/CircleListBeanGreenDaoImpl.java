/*
 * Backs the CommonCacheImpl save, load, delete and clear methods with the CircleListBean table.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps circles on the device.
 */
public class CircleListBeanGreenDaoImpl extends CommonCacheImpl<CircleListBean> {

    @Inject
    public CircleListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Looked up anew on each call, through the session getDaoSession opens once and then reuses.
     */
    @Override
    protected AbstractDao<CircleListBean, Long> getDao() {
        return getDaoSession().getCircleListBeanDao();
    }
}
