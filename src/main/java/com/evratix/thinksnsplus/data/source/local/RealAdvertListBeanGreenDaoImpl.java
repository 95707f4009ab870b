/*
 * Serves the RealAdvertListBean table through the CommonCacheImpl store methods; storing a bean
 * whose id exists replaces that row.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps adverts, by id on the device.
 */
public class RealAdvertListBeanGreenDaoImpl extends CommonCacheImpl<RealAdvertListBean> {

    @Inject
    public RealAdvertListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Drawn from the shared session on each call.
     */
    @Override
    protected AbstractDao<RealAdvertListBean, Long> getDao() {
        return getDaoSession().getRealAdvertListBeanDao();
    }
}
