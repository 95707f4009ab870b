package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Choosing a user to @ while writing.
 */
public interface AtUserContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        /**
         * The words the names are searched for; null or empty lists every user.
         */
        String getSearchKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
