package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

/**
 * A user's page: their header (name, intro, tags, follows) over the list of their dynamics.
 */
public interface PersonalCenterContract {

    interface View extends DynamicContract.View<DynamicContract.Presenter> {

        /**
         * The user whose page this is.
         */
        long getUserId();

        void setHeaderInfo(UserInfoBean userInfoBean);

        /**
         * The user could not be loaded (unknown, or the server failed).
         */
        void loadAllError();
    }

    interface Presenter extends DynamicContract.Presenter {

        /**
         * Loads the user, their tags and circles, then the first page of their dynamics.
         */
        void loadAllData();

        void requestNetData(Long maxId, boolean isLoadMore, long userId);

        /**
         * Follows the user, or stops following them.
         */
        void handleFollow(UserInfoBean userInfoBean);

        /**
         * Puts the user on the black list, or takes them off it.
         */
        void handleBlackList(UserInfoBean userInfoBean);
    }
}
