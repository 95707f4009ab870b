/*
 * Ties the friend list's view and presenter to the shared list contracts, typed to users; neither
 * adds a method of its own.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Choosing a friend to share a dynamic with.
 */
public interface ChooseFriendContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
