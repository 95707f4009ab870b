package com.evratix.thinksnsplus.modules.chat.call;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ChatUserInfoBean;

/**
 * The app's side of the chat SDK: who the sender of a chat message is.
 */
public class TSEMHyphenate {

    private static final TSEMHyphenate INSTANCE = new TSEMHyphenate();

    private UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    public static TSEMHyphenate getInstance() {
        return INSTANCE;
    }

    /**
     * The sender of the message, by user id (0 is the system): the logged-in user, or a user kept
     * on the device. A user the device does not know yet shows under the sender's chat name, marked
     * as taken from the message so that it is looked up again.
     */
    public ChatUserInfoBean getChatUserInfo(long userId, EMMessage message) {
        ChatUserInfoBean info = new ChatUserInfoBean();
        info.setUser_id(userId);
        if (userId == 0) {
            info.setName(AppApplication.getInstance().getString(R.string.chat_system_user));
            return info;
        }
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        UserInfoBean user = auth != null && auth.getUser() != null && auth.getUser().getUser_id() != null
                && auth.getUser().getUser_id() == userId ? auth.getUser() : userInfoBeanGreenDao().getSingleDataFromCache(userId);
        if (user != null) {
            info.setName(user.getName());
        } else {
            info.setName(message.getFrom());
            info.setMessageUserInfo(true);
        }
        return info;
    }

    private synchronized UserInfoBeanGreenDaoImpl userInfoBeanGreenDao() {
        if (mUserInfoBeanGreenDao == null) {
            mUserInfoBeanGreenDao = new UserInfoBeanGreenDaoImpl(AppApplication.getInstance());
        }
        return mUserInfoBeanGreenDao;
    }
}
