package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * A new account for a third-party login that no account has yet: the user names it.
 */
public interface CompleteAccountContract {

    interface View extends IBaseView<Presenter> {

        void showErrorTips(String message);

        /**
         * The account is made and logged in.
         */
        void completeSuccess();
    }

    interface Presenter extends IBasePresenter {

        void completeAccount(String provider, String accessToken, String name);
    }
}
