/*
 * Hands the QATopicListBean table to the CommonCacheImpl store methods, so topics are saved,
 * loaded and deleted by Long id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps question topics on the device.
 */
public class QATopicListBeanGreenDaoImpl extends CommonCacheImpl<QATopicListBean> {

    @Inject
    public QATopicListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Fetched from the shared session each call.
     */
    @Override
    protected AbstractDao<QATopicListBean, Long> getDao() {
        return getDaoSession().getQATopicListBeanDao();
    }
}
