package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

/**
 * A circle: its header (name, summary, members, rewards, join) over the circle's dynamics.
 */
public interface CircleDetailContract {

    interface View extends DynamicContract.View<DynamicContract.Presenter> {

        long getCircleId();

        void setCircleInfo(CircleListBean circle);
    }

    interface Presenter extends DynamicContract.Presenter {

        void loadCircle();

        /**
         * The caller joins the circle, or asks to where it reviews who joins.
         */
        void joinCircle();
    }
}
