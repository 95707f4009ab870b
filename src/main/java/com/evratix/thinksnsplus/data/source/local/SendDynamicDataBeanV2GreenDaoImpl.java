/*
 * Gives the CommonCacheImpl store methods the SendDynamicDataBeanV2 table, so dynamics are saved,
 * loaded and removed by Long id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps dynamics waiting to be sent on the device.
 */
public class SendDynamicDataBeanV2GreenDaoImpl extends CommonCacheImpl<SendDynamicDataBeanV2> {

    @Inject
    public SendDynamicDataBeanV2GreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Looked up through the shared session on each call, never kept in a field.
     */
    @Override
    protected AbstractDao<SendDynamicDataBeanV2, Long> getDao() {
        return getDaoSession().getSendDynamicDataBeanV2Dao();
    }
}
