/*
 * Local store of UserTagBean rows. The shared CommonCacheImpl logic does the work, and this
 * subclass only passes on the Application and names the greenDAO table it uses.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserTagBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps user tags on the device.
 */
public class UserTagBeanGreenDaoImpl extends CommonCacheImpl<UserTagBean> {

    @Inject
    public UserTagBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<UserTagBean, Long> getDao() {
        return getDaoSession().getUserTagBeanDao();
    }
}
