package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Find a password: a code is sent to the account's phone or email, then the code and a new password
 * set it.
 */
public interface FindPasswordContract {

    interface View extends IBaseView<Presenter> {

        void setVertifyCodeLoading(boolean loading);

        void showErrorTips(String message);

        /**
         * The new password is set.
         */
        void finishSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Asks for a code; one of phone and email is null.
         */
        void getVertifyCode(String phone, String email);

        void findPassword(String phone, String email, String code, String password);
    }
}
