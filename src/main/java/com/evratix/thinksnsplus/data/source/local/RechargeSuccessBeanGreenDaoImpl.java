/*
 * Routes the CommonCacheImpl save, load, delete and clear calls to the RechargeSuccessBean table,
 * keyed by Long id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps recharge and wallet records on the device.
 */
public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl<RechargeSuccessBean> {

    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Taken from the session all stores share, which getDaoSession opens on first use.
     */
    @Override
    protected AbstractDao<RechargeSuccessBean, Long> getDao() {
        return getDaoSession().getRechargeSuccessBeanDao();
    }
}
