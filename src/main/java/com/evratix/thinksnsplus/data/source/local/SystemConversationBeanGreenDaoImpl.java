/*
 * Points the CommonCacheImpl store methods at the SystemConversationBean table, where a save with
 * an existing id replaces that row.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SystemConversationBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps system messages on the device.
 */
public class SystemConversationBeanGreenDaoImpl extends CommonCacheImpl<SystemConversationBean> {

    @Inject
    public SystemConversationBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Read from the shared session on each call, opening it on first use.
     */
    @Override
    protected AbstractDao<SystemConversationBean, Long> getDao() {
        return getDaoSession().getSystemConversationBeanDao();
    }
}
