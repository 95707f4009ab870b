package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps the advert spaces with their adverts on the device, so that the start screen, the shop
 * and the goods detail show their adverts without waiting for the server.
 */
public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl<AllAdverListBean> {

    /**
     * The advert space names the server uses.
     */
    public static final String SPACE_BOOT = "boot";
    public static final String SPACE_SHOP = "mall";
    public static final String SPACE_GOODS_DETAIL = "mall:commodity";
    public static final String SPACE_NEWS = "news";

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<AllAdverListBean, Long> getDao() {
        return getDaoSession().getAllAdverListBeanDao();
    }

    /**
     * The adverts of the start screen, or null when none are stored.
     */
    public AllAdverListBean getBootAdvert() {
        return getAdvertBySpace(SPACE_BOOT);
    }

    public AllAdverListBean getShopAdvert() {
        return getAdvertBySpace(SPACE_SHOP);
    }

    public AllAdverListBean getGoodsDetailAdvert() {
        return getAdvertBySpace(SPACE_GOODS_DETAIL);
    }

    /**
     * The adverts of the news list's banner.
     */
    public AllAdverListBean getInfoBannerAdvert() {
        return getAdvertBySpace(SPACE_NEWS);
    }

    private AllAdverListBean getAdvertBySpace(String space) {
        for (AllAdverListBean advert : getMultiDataFromCache()) {
            if (space.equals(advert.getSpace())) {
                return advert;
            }
        }
        return null;
    }
}
