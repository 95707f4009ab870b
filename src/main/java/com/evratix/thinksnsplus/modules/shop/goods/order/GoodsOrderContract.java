package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean;
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow;

import java.util.List;

/**
 * Confirming the order of one goods (buy now, or exchange for points): the address, the option,
 * the count and the way of paying.
 */
public interface GoodsOrderContract {

    interface View extends IBaseView<Presenter> {

        Activity getCurrentActivity();

        /**
         * The user's addresses; the default one (else the first) is shown.
         */
        void updateDefaultAddress(List<GoodsAddressBean> goodsAddressBeans);

        /**
         * Whether the goods is bought at its original price (no points, no member price).
         */
        boolean checkIsBuyOrigin();

        /**
         * Lets the pay buttons be pressed again.
         */
        void updatePayButtonState();

        void showGoodsBuyLimitPop(String tipStr);

        void showBuyingReadingPop(String des, PayReadingPopWindow.CenterPopWindowItemClickListener l);

        /**
         * payTag 0 paid, 2 not enough points, else not paid, with the server's reason if any.
         */
        void showPayResultPop(int payTag, String errorTipStr);

        default void showPayResultPop(int payTag) {
            showPayResultPop(payTag, null);
        }
    }

    interface Presenter extends IBaseTouristPresenter {

        void getAddress();

        /**
         * Checks the count and the area, then places the order; payType "WechatOrder" or
         * "AlipayOrder" pays through that app, null pays from the account (balance and points).
         */
        void goPay(String mPayType, GoodsBean mGoodsBean, int mChooseNum, GoodsAddressBean mGoodsAddressBean,
                   String userRemark, GoodsOptionBean commodityOption, boolean is_orig_price);

        boolean isIntegrationCheckError(Throwable throwable);

        SystemConfigBean getSystemConfigBean();

        long currency2Fen(long points);

        int currency2Fen(int points);

        /**
         * The screen is going away.
         */
        void onDetach();
    }
}
