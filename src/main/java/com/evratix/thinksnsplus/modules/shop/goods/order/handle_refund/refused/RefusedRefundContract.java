package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.ArrayList;

/**
 * The seller refuses a refund, a return or a negotiated refund, with a reason and pictures.
 */
public interface RefusedRefundContract {

    interface View extends IBaseView<Presenter> {
        /** "RF_APPLY", "RT_APPLY" or "TYPE_NEGO_REFUND": what is refused. */
        String getType();

        void submitSuccessed();
    }

    interface Presenter extends IBasePresenter {
        void submit(long id, String content, ArrayList<ImageBean> seletedGoodsImages);
    }
}
