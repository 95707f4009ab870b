package com.evratix.thinksnsplus.modules.shop.goods.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

import java.util.List;

/**
 * Publishing or editing a goods: the seller's shop check, the VIP price levels and the categories.
 */
public interface SendGoodsContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The server's answer on the seller's shop information; needGoNextPage is handed back as
         * the check was asked.
         */
        void checkMerchantSuccess(MerchantInfoCheckBean data, boolean needGoNextPage);

        void getVipConfigSuccess(VipConfigBean data);

        void updateGoodsCategories(List<GoodsCategoriesBean> categories);
    }

    interface Presenter extends IBasePresenter {
        void checkMerchantInfo(boolean needTip);

        void checkVipConfig();

        /**
         * Fetches the categories, keeps them locally and shows them.
         */
        void getGoodsCategory();

        String getGoldName();

        /**
         * What an amount of points is worth in fen.
         */
        int currency2Fen(int points);
    }
}
