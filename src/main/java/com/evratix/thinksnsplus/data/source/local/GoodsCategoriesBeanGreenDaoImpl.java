package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps the goods categories on the device, so that the shop shows them before the server answers.
 */
public class GoodsCategoriesBeanGreenDaoImpl extends CommonCacheImpl<GoodsCategoriesBean> {

    @Inject
    public GoodsCategoriesBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<GoodsCategoriesBean, Long> getDao() {
        return getDaoSession().getGoodsCategoriesBeanDao();
    }
}
