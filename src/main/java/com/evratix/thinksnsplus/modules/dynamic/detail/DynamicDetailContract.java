package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * One dynamic with its like, its likes list and its comments.
 */
public interface DynamicDetailContract {

    interface View extends IBaseView<Presenter> {
        long getDynamicId();

        /**
         * The dynamic as the server now holds it.
         */
        void showDynamic(DynamicDetailBean dynamic);
    }

    interface Presenter extends IBasePresenter {
        void getDynamicDetail();

        /**
         * Likes the dynamic, or takes the like back.
         */
        void handleLike(DynamicDetailBean dynamic);
    }
}
