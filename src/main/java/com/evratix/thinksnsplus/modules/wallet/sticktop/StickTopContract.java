package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Paying points to pin a dynamic for some days.
 */
public interface StickTopContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The server pinned it and took the points.
         */
        void stickTopSuccess();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Pins the dynamic of this id for the days, paying these points; empty or zero values are
         * refused.
         */
        void stickTop(long id, String days, String points);
    }
}
