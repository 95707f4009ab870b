package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;

import java.util.ArrayList;

/**
 * The last step of publishing goods: the detail text and pictures, then publish or save the edit.
 */
public interface EditGoodsDetailContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The goods as the server now holds it.
         */
        void updateGoodsBean(GoodsBean goodsBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Uploads what is not uploaded yet, then publishes the goods (or saves the edit of one
         * that has an id).
         */
        void publishGoods(SendGoodsDataBean sendGoodsDataBean, ArrayList<ImageBean> goodsImages,
                          ArrayList<ImageBean> contentPhotos);
    }
}
