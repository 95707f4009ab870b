/*
 * Gives the CommonCacheImpl store methods the DynamicDetailBean table; a save with a stored id
 * overwrites that row rather than adding one.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps dynamics on the device.
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl<DynamicDetailBean> {

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Looked up through the shared session each call.
     */
    @Override
    protected AbstractDao<DynamicDetailBean, Long> getDao() {
        return getDaoSession().getDynamicDetailBeanDao();
    }
}
