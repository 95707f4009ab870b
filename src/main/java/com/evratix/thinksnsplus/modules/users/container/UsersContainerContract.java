package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The users screen: its tabs of all users, whom one follows and who follows one.
 */
public interface UsersContainerContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
