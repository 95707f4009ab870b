/*
 * Gives the CommonCacheImpl store methods the ChatGroupBean table, keyed by Long id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps chat groups on the device.
 */
public class ChatGroupBeanGreenDaoImpl extends CommonCacheImpl<ChatGroupBean> {

    @Inject
    public ChatGroupBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Comes from the static session every CommonCacheImpl store shares, opened on first use.
     */
    @Override
    protected AbstractDao<ChatGroupBean, Long> getDao() {
        return getDaoSession().getChatGroupBeanDao();
    }
}
