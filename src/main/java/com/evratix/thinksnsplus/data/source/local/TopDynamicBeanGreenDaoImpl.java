/*
 * Local store of TopDynamicBean rows. The shared CommonCacheImpl logic does the work, and this
 * subclass only passes on the Application and names the greenDAO table it uses.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.TopDynamicBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps dynamics pinned to the top on the device.
 */
public class TopDynamicBeanGreenDaoImpl extends CommonCacheImpl<TopDynamicBean> {

    @Inject
    public TopDynamicBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<TopDynamicBean, Long> getDao() {
        return getDaoSession().getTopDynamicBeanDao();
    }
}
