package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AccountBean;

import java.util.List;

/**
 * The login screen: a name, phone or email and a password; the accounts that logged in on this
 * device are offered while typing.
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The login is kept; the screen that asked for it goes on.
         */
        void loginSuccess();

        /**
         * Shows why the login failed, under the fields.
         */
        void showErrorTips(String message);

        void setLogining(boolean logining);

        /**
         * No account holds the third-party login yet: the user names a new one.
         */
        void goCompleteAccount(String provider, String accessToken);
    }

    interface Presenter extends IBasePresenter {

        void login(String account, String password);

        /**
         * Logs in the account bound to the access token that the provider authorized.
         */
        void loginByThird(String provider, String accessToken);

        /**
         * The accounts that logged in on this device.
         */
        List<AccountBean> getAllAccountBean();
    }
}
