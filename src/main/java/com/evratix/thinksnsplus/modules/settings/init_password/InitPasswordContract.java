/*
 * Pairs the init-password view, which shows an error tip or ends on success, with a presenter that
 * sends the password and its confirmation.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The first password of an account that has none.
 */
public interface InitPasswordContract {

    interface View extends IBaseView<Presenter> {

        void showErrorTips(String message);

        void setSuccess();
    }

    interface Presenter extends IBasePresenter {

        void initPassword(String password, String confirmation);
    }
}
