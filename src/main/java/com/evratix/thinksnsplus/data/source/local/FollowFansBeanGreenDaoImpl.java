/*
 * Points the CommonCacheImpl store methods at the FollowFansBean table, so saved beans replace
 * rows with the same id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FollowFansBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps follow relations on the device.
 */
public class FollowFansBeanGreenDaoImpl extends CommonCacheImpl<FollowFansBean> {

    @Inject
    public FollowFansBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Resolved through the shared session on each call.
     */
    @Override
    protected AbstractDao<FollowFansBean, Long> getDao() {
        return getDaoSession().getFollowFansBeanDao();
    }
}
