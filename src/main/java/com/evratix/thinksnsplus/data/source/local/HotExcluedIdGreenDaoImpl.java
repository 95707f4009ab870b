/*
 * Binds the CommonCacheImpl store methods to the HotExcluedIdBean table, whose rows are keyed by
 * Long id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.HotExcluedIdBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps ids of hot dynamics already shown on the device.
 */
public class HotExcluedIdGreenDaoImpl extends CommonCacheImpl<HotExcluedIdBean> {

    @Inject
    public HotExcluedIdGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Read from the shared session on every call, never cached here.
     */
    @Override
    protected AbstractDao<HotExcluedIdBean, Long> getDao() {
        return getDaoSession().getHotExcluedIdBeanDao();
    }
}
