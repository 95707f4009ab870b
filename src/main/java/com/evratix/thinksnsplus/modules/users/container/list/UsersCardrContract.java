package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The list of all users, each with a follow button.
 */
public interface UsersCardrContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        /**
         * The row's user was followed or unfollowed.
         */
        void upDateFollowState(int index);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {

        /**
         * Follows the row's user, or stops following them.
         */
        void followUser(int index, UserInfoBean user);
    }
}
