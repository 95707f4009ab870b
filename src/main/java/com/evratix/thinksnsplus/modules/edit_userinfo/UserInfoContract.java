package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.Map;

/**
 * Editing one's own profile.
 */
public interface UserInfoContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the user's profile in the fields.
         */
        void setUserInfo(UserInfoBean userInfo);

        /**
         * The server kept the changed profile.
         */
        void onUserInfoChanged(UserInfoBean userInfo);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the logged-in user's profile.
         */
        void getCurrentUserInfo();

        /**
         * Sends the changed fields (name, sex, intro, ...) to the server.
         */
        void changeUserInfo(Map<String, String> fields);

        /**
         * Uploads the picture at this path and makes it the user's avatar.
         */
        void changeUserHeadIcon(String filePath);
    }
}
