/*
 * Local store of UserInfoBean rows. The shared CommonCacheImpl logic does the work, and this
 * subclass only passes on the Application and names the greenDAO table it uses.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps users on the device.
 */
public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl<UserInfoBean> {

    @Inject
    public UserInfoBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<UserInfoBean, Long> getDao() {
        return getDaoSession().getUserInfoBeanDao();
    }
}
